/*
 * Builds reflection objects for classes, property references, type parameters and types by
 * wrapping the arguments in new Impl instances, and each of the four class creators wraps the
 * Class in a new ClassReflectionImpl. getFunctionTypeName derives a short function type name from
 * a lambda's first generic interface. The as...Base methods return their argument unchanged, typed
 * as its base interface, and setUpperBounds is the one method that changes an existing object.
 */
package com.hw.hanvonpentech;

import java.util.List;

public class ReflectionFactoryImpl {
	private static final String KOTLIN_FUNCTIONS_PREFIX = "kotlin.jvm.functions.";

	public ClassReflection createKotlinClass(Class jClass) {
		return new ClassReflectionImpl(jClass);
	}

	public ClassReflection createKotlinClassWithName(Class jClass, String name) {
		return new ClassReflectionImpl(jClass);
	}

	public ClassReflection createKotlinClassOf(Class jClass) {
		return new ClassReflectionImpl(jClass);
	}

	public ClassReflection createKotlinClassOfWithName(Class jClass, String name) {
		return new ClassReflectionImpl(jClass);
	}

	public CallableDeclaration createPropertyReference(Class owner, String name) {
		return new CallableDeclarationImpl(owner, name);
	}

	@SinceKotlin(version = "1.3")
	public String getFunctionTypeName(FunctionObject f) {
		// The class must implement at least one generic interface, otherwise index 0 throws
		// ArrayIndexOutOfBoundsException; "kotlin.jvm.functions.Function1<...>" comes back as
		// "Function1<...>", and a name without the prefix comes back whole.
		String rawName = f.getClass().getGenericInterfaces()[0].toString();
		return rawName.startsWith(KOTLIN_FUNCTIONS_PREFIX)
				? rawName.substring(KOTLIN_FUNCTIONS_PREFIX.length())
				: rawName;
	}

	@SinceKotlin(version = "1.1")
	public String getFunctionTypeNameOf(LambdaObject f) {
		return getFunctionTypeName(f);
	}

	/**
	 * typeParameter must be a TypeParameterImpl, such as one from createTypeParameter, or the cast
	 * throws ClassCastException.
	 */
	@SinceKotlin(version = "1.4")
	public void setUpperBounds(TypeParameter typeParameter, List<ReflectedType> bounds) {
		((TypeParameterImpl)typeParameter).setUpperBounds(bounds);
	}

	@SinceKotlin(version = "1.4")
	public ReflectedType createTypeReference(TypeClassifier classifier, List<TypeArgument> arguments, boolean isMarkedNullable) {
		return new ReflectedTypeImpl(classifier, arguments, isMarkedNullable);
	}

	@SinceKotlin(version = "1.4")
	public TypeParameter createTypeParameter(Object owner, String name, Variance varianceValue, boolean isReified) {
		return new TypeParameterImpl(owner, name, varianceValue, isReified);
	}

	public ReflectedFunction asFunctionBase(FunctionReference f) {
		return f;
	}

	public MutableProperty asMutablePropertyBase(MutablePropertyRef p) {
		return p;
	}

	public ReflectedProperty asPropertyBase(PropertyRef p) {
		return p;
	}

	public MutableProperty1 asMutableProperty1Base(MutableProperty1Ref p) {
		return p;
	}

	public Property2 asProperty2Base(Property2Ref p) {
		return p;
	}

	public MutableProperty2 asMutableProperty2Base(MutableProperty2Ref p) {
		return p;
	}

	public ReflectiveProperty asPropertyReferenceBase(ReflectivePropertyRef p) {
		return p;
	}
}
