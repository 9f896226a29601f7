/*
 * Describes a constructor: parameter and exception types as Category descriptors, plus generic
 * parameter types.
 */
package com.hw.hanvonpentech;

import java.lang.reflect.Type;

public interface ConstructorSignature extends Signature {

    public Category<?> [] getParameterTypes();
    public Category<?> [] getExceptionTypes();
    
    public Type [] getGenericParameterTypes();

}
