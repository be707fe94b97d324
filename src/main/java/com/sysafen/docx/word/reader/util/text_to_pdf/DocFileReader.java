/*
 * Converts a legacy binary Word stream into PDF text: POI's HWPF model parses it, the extractor
 * splits it into paragraphs, and each paragraph becomes an iText paragraph in the caller's font.
 */
package com.sysafen.docx.word.reader.util.text_to_pdf;

import android.content.Context;
import android.net.Uri;

import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.sysafen.docx.word.reader.util.FileReader;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.extractor.WordExtractor;

import java.io.InputStream;

/**
 * Reads a .doc file's paragraphs with POI HWPF.
 */
public class DocFileReader extends FileReader {

    public DocFileReader(Context context) {
        super(context);
    }

    @Override
    protected void createDocumentFromStream(Uri toLoad, Document mDocument, Font font, InputStream stream) throws Exception {
        // HWPFDocument parses the whole stream first, so input that is not a binary Word file
        // throws here before anything is added to the PDF.
        WordExtractor extractor = new WordExtractor(new HWPFDocument(stream));
        // Each paragraph's text ends in its "\r\n" mark, trimmed here.
        for (String paragraph : extractor.getParagraphText()) {
            mDocument.add(new Paragraph(paragraph.trim(), font));
        }
        extractor.close();
    }
}
