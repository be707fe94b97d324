/*
 * Callbacks for a text conversion's start and for its success flag.
 */
package com.sysafen.docx.word.reader.util.text_to_pdf;

public interface OnTextToPdfInterface {
    void onPDFCreationStarted();

    void onPDFCreated(boolean success);
}
