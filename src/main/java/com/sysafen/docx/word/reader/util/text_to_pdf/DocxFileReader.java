/*
 * Converts a .docx stream into PDF text: each body paragraph XWPF finds becomes one iText
 * paragraph in the caller's font, in document order.
 */
package com.sysafen.docx.word.reader.util.text_to_pdf;

import android.content.Context;
import android.net.Uri;

import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.sysafen.docx.word.reader.util.FileReader;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

import java.io.InputStream;

/**
 * Reads a .docx file's body paragraphs with POI XWPF.
 */
public class DocxFileReader extends FileReader {

    public DocxFileReader(Context context) {
        super(context);
    }

    @Override
    protected void createDocumentFromStream(Uri toLoad, Document mDocument, Font font, InputStream stream) throws Exception {
        XWPFDocument document = new XWPFDocument(stream);
        for (XWPFParagraph paragraph : document.getParagraphs()) {
            // getText joins the paragraph's runs into plain text, so styling is dropped; a
            // paragraph with no text still adds an empty Paragraph.
            mDocument.add(new Paragraph(paragraph.getText(), font));
        }
        document.close();
    }
}
