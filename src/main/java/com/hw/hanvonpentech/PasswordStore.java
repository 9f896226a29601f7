/*
 * Opens a certificate file and reads its X.509 fields into a TaskState for the password module.
 * Files ending in .cer are parsed directly. Any other file is loaded as a PKCS12 key store with
 * the given password. Any failure, including a wrong password or an unreadable file, yields null
 * instead of an exception.
 */
package com.hw.hanvonpentech;

import android.content.Context;

import com.zaltero.sdk.PDFViewCtrl;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Locale;

/**
 * The password module's store for the document in the view; made on loadModule, dropped on unload. It opens the
 * certificate files: a .pfx/.p12 key store with its password, a .cer certificate as it is.
 */
public class PasswordStore implements PasswordVerifier {
    final Context context;
    final PDFViewCtrl pdfViewCtrl;

    public PasswordStore(Context context, PDFViewCtrl pdfViewCtrl) {
        this.context = context;
        this.pdfViewCtrl = pdfViewCtrl;
    }

    @Override
    public TaskManager.TaskState verify(String key, String password) {
        try (InputStream in = new FileInputStream(key)) {
            Certificate certificate = null;
            // The check ignores case, so "A.CER" counts as a certificate.
            if (key.toLowerCase(Locale.ROOT).endsWith(".cer")) {
                certificate = CertificateFactory.getInstance("X.509").generateCertificate(in);
            } else {
                KeyStore store = KeyStore.getInstance("PKCS12");
                store.load(in, password.toCharArray());
                // Every alias is visited, but only the first certificate found is kept.
                for (String alias : Collections.list(store.aliases())) {
                    if (certificate == null) certificate = store.getCertificate(alias);
                }
            }
            // A missing certificate, or one that is not X.509, gives null just as a failed load
            // does.
            if (!(certificate instanceof X509Certificate)) return null;
            X509Certificate x509 = (X509Certificate) certificate;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            TaskManager.TaskState state = new TaskManager.TaskState();
            state.author = x509.getSubjectX500Principal().toString();
            state.filePath = key;
            // The serial number is written in hexadecimal; for example, 255 becomes "ff".
            state.serialNumber = x509.getSerialNumber().toString(16);
            state.publisher = x509.getIssuerX500Principal().toString();
            state.startDate = format.format(x509.getNotBefore());
            state.expiringDate = format.format(x509.getNotAfter());
            state.email = emailOf(state.author);
            return state;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Splits the subject on commas and returns the text after the first trimmed part starting with
     * "EMAILADDRESS=". The match is case-sensitive, and an empty string is returned when no part
     * matches.
     */
    private static String emailOf(String name) {
        for (String part : name.split(",")) {
            if (part.trim().startsWith("EMAILADDRESS=")) return part.trim().substring("EMAILADDRESS=".length());
        }
        return "";
    }
}
