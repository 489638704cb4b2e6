package io.files;

import java.io.File;

public final class FileOptionalMessageException extends FileOperationException {

    public FileOptionalMessageException(File source, File target, String message, int flag) {
        // The target is not passed on, and when bit 4 of flag is set the message is dropped too.
        super(source, null, (flag & 4) != 0 ? null : message);
    }

}
