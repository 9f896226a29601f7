/*
 * Collects print settings in a builder and turns them into a ready PrintWorker. Each Builder
 * constructor makes a PrintWorker.PrintOptions from the context, optionally with a file path or an
 * input stream. The setters fill in the remaining options. build() creates a PdfPrinter whose
 * PrintWorker is made from the same context and hands it those options through applyTo.
 * buildAndPrint() does the same and then calls print on that worker.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.support.annotation.NonNull;

import java.io.InputStream;

public class PdfPrinter {

    final PrintWorker helper;

    /**
     * Private, so instances come only from Builder.build, which applies the options to helper
     * before anyone can use it.
     */
    private PdfPrinter(Context context) {
        helper = new PrintWorker(context);
    }

    private void startPrinting() {
        helper.print();
    }

    public static class Builder {
        private PrintWorker.PrintOptions params;

        /**
         * Sets neither filePath nor inputStream, so the source has to come from setAdapter or the
         * other options.
         */
        public Builder(@NonNull Context context) {
            params = new PrintWorker.PrintOptions(context);
        }

        public Builder(@NonNull Context context, @NonNull String fileName) {
            params = new PrintWorker.PrintOptions(context);
            params.filePath = fileName ;
        }

        public Builder(@NonNull Context context, @NonNull InputStream inputStream) {
            params = new PrintWorker.PrintOptions(context);
            params.inputStream = inputStream;
        }

        /**
         * params stays with the builder, so a second build call makes a new printer with the same
         * options plus any setter calls made since.
         */
        public PdfPrinter build() {
            PdfPrinter pdfPrinter = new PdfPrinter(params.context);

            params.applyTo(pdfPrinter.helper);

            return pdfPrinter;
        }

        public Builder setAdapter(PrintDocumentAdapter adapter) {
            params.adapter = adapter;
            return this;
        }

        public Builder setJobName(String jobName) {
            params.jobName = jobName;
            return this;
        }

        public Builder setCopies(int copies) {
            params.copies = copies;
            return this;
        }

        public Builder setPrintAttributes(PrintAttributes printAttributes) {
            params.printAttributes = printAttributes;
            return this;
        }

        public Builder setDocumentName(String documentName) {
            params.documentName = documentName;
            return this;
        }

        /**
         * The options are applied in build before print runs, so print sees every setter call made
         * beforehand.
         */
        public PdfPrinter buildAndPrint() {
            PdfPrinter pdfPrinter = build();
            pdfPrinter.startPrinting();

            return pdfPrinter;
        }
    }
}
