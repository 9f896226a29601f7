/*
 * Presents a reflected Method as a constructor signature whose first method parameter is left out
 * of the reported parameter lists. Parameter and exception classes become Category descriptors
 * through TypeDescriptorFactory.forClass. Generic parameter types are converted only when they are
 * plain Class objects and are passed through otherwise. toString renders modifiers, the type name
 * and parameters as "Type.new(A, B)".
 */
package com.hw.hanvonpentech;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class ReflectiveConstructor extends ExecutableMember implements ConstructorSignature {
    
    /**
     * The backing method; its first parameter is not part of the described constructor.
     */
    private Method method;
    public ReflectiveConstructor(Category<?> cls, String name, int modifiers, Method method) {
        super(cls, name, modifiers);
        this.method = method;
    }
    
    @Override
    public Category<?>[] getParameterTypes() {
        Class clss[] = this.method.getParameterTypes();
        // The backing method needs at least one parameter; with none, the array size is -1 and
        // NegativeArraySizeException is thrown.
        Category<?> cls[] = new Category[clss.length - 1]; //skip first
        for (int i = 1; i < clss.length; i++) {
            cls[i - 1] = TypeDescriptorFactory.forClass(clss[i]);
        }
        return cls;
    }
    
    @Override
    public Category<?>[] getExceptionTypes() {
        Class clss[] = this.method.getExceptionTypes();
        Category<?> cls[] = new Category[clss.length];
        for (int i = 0; i < clss.length; i++) {
            cls[i] = TypeDescriptorFactory.forClass(clss[i]);
        }
        return cls;
    }
    
    @Override
    public Type[] getGenericParameterTypes() {
        Type clss[] = this.method.getGenericParameterTypes();
        Type cls[] = new Type[clss.length - 1]; //skip first
        for (int i = 1; i < clss.length; i++) {
            if (clss[i] instanceof Class) {
                cls[i - 1] = TypeDescriptorFactory.forClass((Class<?>) clss[i]);
            } else {
                cls[i - 1] = clss[i];
            }
        }
        return cls;
    }
    
    @Override
    public String toString() {
        StringBuffer retval = new StringBuffer();
        retval.append(Modifier.toString(getModifiers()));
        retval.append(" ");
        retval.append(typeName);
        retval.append(".");
        retval.append("new");
        retval.append("(");
        Category<?> cls[] = getParameterTypes();
        // Separators follow every parameter but the last, giving "(A, B)" for two parameters and
        // "()" for none.
        for (int i = 0; i < cls.length - 1; i++) {
            retval.append(cls[i].toString());
            retval.append(", ");
        }
        if (cls.length > 0)
            retval.append(cls[cls.length - 1].toString());
        retval.append(")");
        return retval.toString();
    }
}
