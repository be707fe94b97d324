/*
 * Callbacks for a conversion's start and for its outcome with the output path.
 */
package com.sysafen.docx.word.reader.util.excel_to_pdf;

public interface OnPDFCreatedInterface {
    void onPDFCreationStarted();

    void onPDFCreatedExcel(boolean success, String path);
}
