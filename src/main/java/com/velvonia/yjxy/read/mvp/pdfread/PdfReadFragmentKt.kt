/*
 * Gates two PdfReadFragment actions, opening a PDF and inserting a file, behind the
 * write-external-storage permission. Each check function runs its action at once when the
 * permission is held. Otherwise it stores a pending request in a file-level variable and asks for
 * the permission under its own request code. The fragment must forward results to
 * onRequestPermissionsResult, which grants the matching pending request or calls
 * onPermissionDenied.
 */
package com.velvonia.yjxy.read.mvp.pdfread

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_OPENPDF = 1

private val PERMISSION_OPENPDF = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

// Request waiting for the permission result, run once the permission is granted
private var PENDING_OPENPDF: GrantableRequest? = null

private const val REQUEST_INSERTFILE = 0

private val PERMISSION_INSERTFILE = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

private var PENDING_INSERTFILE: GrantableRequest? = null

fun PdfReadFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Request codes other than these two are ignored.
    when (requestCode) {
        REQUEST_OPENPDF -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_OPENPDF?.grant()
            } else {
                onPermissionDenied()
            }
            // Cleared in both branches, so a stored request is granted at most once.
            PENDING_OPENPDF = null
        }
        REQUEST_INSERTFILE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_INSERTFILE?.grant()
            } else {
                onPermissionDenied()
            }
            PENDING_INSERTFILE = null
        }
    }
}

fun PdfReadFragment.openPdfWithPermissionCheck(pdfPath: String?) {
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSION_OPENPDF)) {
        openPdf(pdfPath)
    } else {
        // Only one pending open request is kept, so a second call before the result replaces the
        // earlier path.
        PENDING_OPENPDF = OpenPdfPermissionRequest(this, pdfPath)
        requestPermissions(PERMISSION_OPENPDF, REQUEST_OPENPDF)
    }
}

fun PdfReadFragment.insertFileWithPermissionCheck(isPhoto: Boolean) {
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSION_INSERTFILE)) {
        insertFile(isPhoto)
    } else {
        PENDING_INSERTFILE = InsertFilePermissionRequest(this, isPhoto)
        requestPermissions(PERMISSION_INSERTFILE, REQUEST_INSERTFILE)
    }
}
