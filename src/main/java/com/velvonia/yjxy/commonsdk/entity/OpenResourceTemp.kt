/*
 * Empty internal class with no members, visible only inside its module.
 */
package com.velvonia.yjxy.commonsdk.entity

internal class OpenResourceTemp (){
}
