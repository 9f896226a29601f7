/*
 * Declares a reflective view of a class: its names, members, constructors, nested classes,
 * supertypes and type parameters, and flags for its modifiers and kind. Equality and hashing are
 * redeclared as part of the contract.
 */
package com.hw.hanvonpentech

public interface KClass<T : Any> : KDeclarationContainer, KAnnotatedElement, KClassifier {
    override fun equals(other: Any?): Boolean

    override fun hashCode(): Int

    @SinceKotlin("1.1")
    public fun isInstance(value: Any?): Boolean

    /**
     * Both names are nullable, so callers must handle classes that have no name.
     */
    public val simpleName: String?

    public val qualifiedName: String?

    override val members: Collection<KCallable<*>>

    public val constructors: Collection<KFunction<T>>

    public val nestedClasses: Collection<KClass<*>>

    public val objectInstance: T?

    @SinceKotlin("1.1")
    public val typeParameters: List<KTypeParameter>

    @SinceKotlin("1.1")
    public val supertypes: List<KType>

    @SinceKotlin("1.3")
    public val sealedSubclasses: List<KClass<out T>>

    /**
     * Visibility is nullable as well, unlike the Boolean modifier flags below.
     */
    @SinceKotlin("1.1")
    public val visibility: KVisibility?

    @SinceKotlin("1.1")
    public val isFinal: Boolean

    @SinceKotlin("1.1")
    public val isOpen: Boolean

    @SinceKotlin("1.1")
    public val isAbstract: Boolean

    @SinceKotlin("1.1")
    public val isSealed: Boolean

    @SinceKotlin("1.1")
    public val isData: Boolean

    @SinceKotlin("1.1")
    public val isInner: Boolean

    @SinceKotlin("1.1")
    public val isCompanion: Boolean

    @SinceKotlin("1.4")
    public val isFun: Boolean
}
