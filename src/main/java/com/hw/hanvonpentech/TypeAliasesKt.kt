package com.hw.hanvonpentech

/** @suppress */
@SinceKotlin("1.1") public fun typeAliasArrayList() {}

/** @suppress */
@SinceKotlin("1.1") public fun typeAliasHashMap() {}

/** @suppress */
@SinceKotlin("1.1") public fun typeAliasHashSet() {}

/** @suppress */
@SinceKotlin("1.1") public fun typeAliasLinkedHashMap() {}

/** @suppress */
@SinceKotlin("1.1") public fun typeAliasLinkedHashSet() {}

/** @suppress */
@SinceKotlin("1.1") public fun typeAliasRandomAccess() {}
