/*
 * Lets Glide load a File: the single-letter methods a and b cast their Object argument to File and
 * forward to canHandle and createFetcher, which wraps the file in a FileFetcher.
 */
package fileloader;

import app.options.g_2;
import app.options.i_2;

import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FileLoader implements i_2 {
    @NotNull
    public DataFetcher createFetcher(@NotNull File file, int width, int height, @NotNull g_2 options) {
        // Width, height and options are ignored, so each size request gets a fetcher for the same
        // whole file.
        return new FileFetcher(file);
    }

    public boolean canHandle(@Nullable File object, @NotNull g_2 options) {
        // Accepts every input, null included, whatever the options hold.
        return true;
    }

    @Override
    public boolean a(Object o, @NotNull g_2 options) {
        // A non-File argument fails here with a ClassCastException before canHandle runs.
        return this.canHandle((File)o, options);
    }

    @Override
    @NotNull
    public DataFetcher b(Object o, int width, int height, @NotNull g_2 options) {
        return this.createFetcher((File)o, width, height, options);
    }
}
