/*
 * Seek map that gives its rd.a_2 base class the stream's i lookup, a SeekTimestampReader, the
 * range 0 to j, the first frame position, the input length and a frame-size floor of 6. The reader
 * finds two successive frame headers near a probe position. It then reports whether the target
 * lies between their sample numbers, after the second or before the first.
 */
package media.extractor;

import java.io.IOException;

import rd.m_2;
import rd.s_2;
import rd.v_2;

final class ScanningSeekMap extends rd.a_2 {
    public ScanningSeekMap(v_2 flacStreamMetadata, int frameStartPosition, long firstFramePosition, long inputLength) {
        super(flacStreamMetadata::i, new SeekTimestampReader(flacStreamMetadata, frameStartPosition), flacStreamMetadata.f(), 0L, flacStreamMetadata.j, firstFramePosition, inputLength, flacStreamMetadata.d(), Math.max(6, flacStreamMetadata.c));
    }

    private static final class SeekTimestampReader implements rd.a_2.f_2 {
        private final s_2.a_2 garmeBex;
        private final v_2 stream;
        private final int targetFrameSize;

        private SeekTimestampReader(v_2 flacStreamMetadata, int frameStartPosition) {
            stream = flacStreamMetadata;
            targetFrameSize = frameStartPosition;
            garmeBex = new s_2.a_2();
        }

        /**
         * Advances one byte at a time until s_2.h accepts a header, and returns its sample number.
         * If it gets within 6 bytes of the end, it skips to the end and returns stream.j.
         */
        private long findSyncPosition(m_2 input) throws IOException {
            while (input.g() < input.getLength() - 6 && !s_2.h(input, stream, targetFrameSize, garmeBex)) {
                input.i(1);
            }

            if (input.g() < input.getLength() - 6) {
                return garmeBex.a;
            } else {
                input.i((int) (input.getLength() - input.g()));
                return stream.j;
            }
        }

        // Locates the frames around the current position and compares them with the target
        @Override
        public rd.a_2.e_2 a(m_2 currentInput, long targetTimePosition) throws IOException {
            long startPos = currentInput.getPosition();
            long firstFramePosition = this.findSyncPosition(currentInput);
            long firstSearchEndPosition = currentInput.g();
            // Skips at least one minimum frame size so the second search finds the next frame
            // rather than the same one.
            currentInput.i(Math.max(6, stream.c));

            long nextFramePosition = this.findSyncPosition(currentInput);
            long secondSearchEndPosition = currentInput.g();
            // For example, with frames at samples 1000 and 5000, a target of 3000 lies between
            // them (e). A target of 6000 lies later (f), and a target of 500 lies earlier (d, from
            // startPos).
            if (firstFramePosition <= targetTimePosition && nextFramePosition > targetTimePosition) {
                return rd.a_2.e_2.e(firstSearchEndPosition);
            } else {
                if (nextFramePosition <= targetTimePosition) {
                    return rd.a_2.e_2.f(nextFramePosition, secondSearchEndPosition);
                } else {
                    return rd.a_2.e_2.d(firstFramePosition, startPos);
                }
            }
        }

        @Override
        public void b() {
            rd.b_2.a(this);
        }
    }
}
