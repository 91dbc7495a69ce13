/*
 * Copies a file into a StatusSaver folder on external storage and returns the new path, or null
 * when the source does not exist. The file's own name is tried first. If that name is taken, the
 * first free numbered name is found, and PathResolver rebuilds that path for both the copy and the
 * return value.
 */
package com.lormevia.lovepreet.statussaver;

import android.os.Environment;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class MediaSaver {
    public static final String saveFile(File file) {
        if (file.exists()) {
            String extension = FilesKt.getExtension(file);
            String name = file.getName();
            // Keeps everything before the last dot: photo.jpg gives name photo, while getExtension
            // gives jpg.
            int dotIndex = StringsKt.lastIndexOf(name, ".", name.length() - 1, false);
            if (dotIndex != -1) {
                name = name.substring(0, dotIndex);
            }
            String targetPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/StatusSaver/" + file.getName();
            if (!new File(targetPath).exists()) {
                // Overwrite is false, so copyTo throws rather than replace an existing file.
                FilesKt.copyTo(file, new File(targetPath), false, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                return targetPath;
            }

            // Find the first "name(n).extension" that does not exist yet.
            Ref.IntRef counter = new Ref.IntRef();
            counter.element = 0;
            while (true) {
                // Counting starts at 0: if photo.jpg and photo(0).jpg exist, the loop stops at 1
                // and the copy goes to photo(1).jpg.
                String candidatePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/StatusSaver/" + name + "(" + counter.element + ")." + extension;
                if (!new File(candidatePath).exists()) {
                    break;
                }
                counter.element++;
            }

            String baseName = name;
            // Captures baseName, counter and extension; counter no longer changes after the loop,
            // so both resolvePath calls give the same path.
            final class PathResolver extends Lambda implements Function0 {
                PathResolver() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return resolvePath();
                }

                public final String resolvePath() {
                    return Environment.getExternalStorageDirectory().getAbsolutePath() + "/StatusSaver/" + baseName + "(" + counter.element + ")." + extension;
                }
            }
            PathResolver path = new PathResolver();
            String numberedPath = path.resolvePath();
            FilesKt.copyTo(file, new File(numberedPath), false, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
            return path.resolvePath();
        }

        return null;
    }
}
