/*
 * Failure involving both a source and a target file, using the parent's message format.
 */
package io.files;

import java.io.File;

public final class FileTransferException extends FileOperationException {
    public FileTransferException(File source, File target, String reason) {
        super(source, target, reason);
    }
}
