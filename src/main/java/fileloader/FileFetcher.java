/*
 * Builds a fetcher for a single File by handing the file to the superclass constructor.
 */
package fileloader;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import app.image2.i_2;

public class FileFetcher extends i_2 {
    public FileFetcher(@NotNull File file) {
        super(file);
    }
}
