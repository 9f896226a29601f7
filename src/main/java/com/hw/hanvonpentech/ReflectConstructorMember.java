/*
 * Describes a constructor as a reflective member: the matching Constructor is looked up on first
 * request from the declaring type and parameter types and then cached, and a signature text is
 * built through a SignatureFormatter.
 */
package com.hw.hanvonpentech;

import java.lang.reflect.Constructor;

class ReflectConstructorMember extends ReflectMemberBase implements ConstructorProvider {

    private Constructor constructor;


    @Override
    public Constructor getConstructor(){
        // A failed lookup leaves the field null, so the next call tries the lookup again.
        if ( constructor == null ) {
            try {
                // getDeclaredConstructor also finds non-public constructors, but only ones
                // declared on that class itself.
                constructor = getDeclaringType().getDeclaredConstructor(getParameterTypes());
            } catch ( Exception e ) {
                // stays null when the constructor can't be resolved
            }
        }
        return constructor;
    }

    @Override
    protected String describe( SignatureFormatter sigformatter ) {
        StringBuffer buf = new StringBuffer();
        buf.append(sigformatter.formatModifiers(getModifiers()));
        // The type name stands in for a method name, as in a constructor signature.
        buf.append(sigformatter.formatTypeName(getDeclaringType(), getDeclaringTypeName()));

        sigformatter.appendParameterTypes(buf, getParameterTypes());
        sigformatter.appendThrows(buf, getExceptionTypes() );
        return( buf.toString() );
    }

    ReflectConstructorMember(int modifiers, Class secclass, Class[] parameterTypes, String[] paramnames, Class[] excepttypes) {
        super(modifiers, "<init>", secclass, parameterTypes, paramnames, excepttypes);

    }
        ReflectConstructorMember(String secclassname) {
            super( secclassname );
        }
        @Override
        public String getName(){ return( "<init>" ); }

}
