/*
 * IOException whose message is built from the source path, followed by " -> target" when a target
 * is given and ": reason" when a reason is given.
 */
package io.files;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

public class FileOperationException extends IOException {
    public FileOperationException(File source, File target, String reason) {
        super(describe(source, target, reason));
    }

    private static String describe(File source, File target, String reason) {
        // Source must be non-null. For example, source a.txt, target b.txt and reason "exists"
        // give "a.txt -> b.txt: exists", while a null target and reason give "a.txt".
        StringBuilder sb = new StringBuilder(source.toString());
        if (target != null) {
            sb.append(" -> " + target);
        }

        if (reason != null) {
            sb.append(": " + reason);
        }

        String message = sb.toString();
        Intrinsics.checkNotNullExpressionValue(message, "sb.toString()");
        return message;
    }

}
