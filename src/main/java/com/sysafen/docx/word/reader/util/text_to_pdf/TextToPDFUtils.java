/*
 * Runs one text-to-PDF conversion on the calling thread, and TextToPdfAsync calls it off the main
 * thread. It builds the output path in the shared Documents folder and opens an iText document
 * bound to a file stream. It then picks the reader for the source extension, lets that reader fill
 * the document, and closes the document to finish the file.
 */
package com.sysafen.docx.word.reader.util.text_to_pdf;

import android.app.Activity;
import android.os.Environment;

import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;
import com.sysafen.docx.word.reader.R;
import com.sysafen.docx.word.reader.util.FileReader;

import java.io.File;
import java.io.FileOutputStream;

public class TextToPDFUtils {
    private final Activity mContext;

    public TextToPDFUtils(Activity context) {
        this.mContext = context;
    }

    /**
     * Writes Documents/<file name> + pdf_ext from the options' input file, read by the reader for
     * the extension (".txt", ".docx", ".doc", ".ppt", ".pptx"). Another extension adds nothing,
     * so closing the empty document throws. On any failure the unfinished PDF is removed.
     *
     * @param mTextToPDFOptions the file name, page size and input uri
     * @param fileExtension     the input file's extension, with its dot
     */
    public void createPdfFromTextFile(TextToPDFOptions mTextToPDFOptions, String fileExtension)
            throws Exception {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        if (!directory.exists()) directory.mkdirs();
        String path = directory + "/" + mTextToPDFOptions.getOutFileName()
                + mContext.getString(R.string.pdf_ext);

        Document document = new Document(PageSize.getRectangle(mTextToPDFOptions.getPageSize()));
        FileOutputStream out = new FileOutputStream(path);
        // The writer must be attached before open(); from then on every element added to the
        // document is written to out.
        PdfWriter.getInstance(document, out);
        document.open();
        // Every reader shares this one Helvetica 11-point font, so all converted text looks the
        // same whatever its source styling.
        Font font = new Font(Font.FontFamily.HELVETICA, 11);

        FileReader fileReader = null;
        // The match is exact and case-sensitive with the dot included, so ".DOCX" or "docx" leave
        // fileReader null.
        switch (fileExtension) {
            case ".txt":
                fileReader = new TextFileReader(mContext);
                break;
            case ".docx":
                fileReader = new DocxFileReader(mContext);
                break;
            case ".doc":
                fileReader = new DocFileReader(mContext);
                break;
            case ".pptx":
                fileReader = new PptxFileReader(mContext);
                break;
            case ".ppt":
                fileReader = new PptFileReader(mContext);
                break;
        }
        try {
            if (fileReader != null) fileReader.read(mTextToPDFOptions.getInFileUri(), document, font);
            document.close();
        } catch (Exception e) {
            // The stream is closed before the delete so the file is no longer held open, and the
            // same exception is rethrown so the caller still sees the failure.
            out.close();
            new File(path).delete();
            throw e;
        }
    }
}
