package com.hw.hanvonpentech

/**
 * Exposes one factory method that wraps a Kotlin Boolean in an Expression. It is marked
 * experimental.
 */
@ExpressionDsl
@SinceKotlin("1.3")
@ExperimentalExpressionApi
public interface ExpressionFactory : ExpressionProvider {
    /**
     * Create an Expression object for the given boolean expression.
     *
     * @param booleanExpression
     *      The boolean value.
     * @return
     *      The Expression object
     */
    @ExpressionDsl
    @ExperimentalExpressionApi
    fun createExpression(booleanExpression: kotlin.Boolean): com.hw.hanvonpentech.Expression
}
