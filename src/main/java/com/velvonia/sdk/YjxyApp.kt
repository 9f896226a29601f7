/*
 * Declares the application-level interface for this SDK as an App subtype.
 */
package com.velvonia.sdk

import com.jess.arms.base.App

interface YjxyApp : App
