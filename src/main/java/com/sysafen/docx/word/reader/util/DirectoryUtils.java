package com.sysafen.docx.word.reader.util;

/**
 * Only declared as a field type by ConvertingActivity; it has no members.
 */
public class DirectoryUtils {
}
