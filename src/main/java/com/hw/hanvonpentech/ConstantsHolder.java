/*
 * Constants holder that cannot be instantiated from outside the class.
 */
package com.hw.hanvonpentech;

public final class ConstantsHolder {
    
    private ConstantsHolder() {
        // 占位符，禁止实例化
    }
}
