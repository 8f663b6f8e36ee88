/*
 * Factory whose a() returns a one-element array holding a new FlacExtractor and whose b()
 * delegates to q_2.a.
 */
package media.extractor;

import android.net.Uri;

import java.util.Map;

import rd.l_2;
import rd.q_2;
import rd.r_2;

public final class DefaultExtractorsFactory implements r_2 {

    @Override
    public final l_2[] a() {
        return FlacExtractor.getExtractors();
    }

    @Override
    public l_2[] b(Uri uri, Map responseHeaders) {
        return q_2.a(this, uri, responseHeaders);
    }
}
