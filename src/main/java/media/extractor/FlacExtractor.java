/*
 * Turns an input stream into frames through a state machine that g drives one step per call. After
 * d supplies the output, readState moves through metadata (0), marker (1), skipped metadata (2),
 * header blocks (3), seek-map setup (4) and finally sample reading (5), where it stays. In state
 * 5, bytes are read into a 32 KiB buffer, scanned for the next frame header and written to the
 * track output. A sample's metadata is emitted each time a new frame start is found, or at end of
 * input. Seeking through b either restarts the state machine or hands the target to a
 * ScanningSeekMap.
 */
package media.extractor;

import ee.a_2;

import java.io.IOException;

import lf.c0_2;
import lf.u0_2;

import rd.a0_2;
import rd.b0_2;
import rd.e0_2;
import rd.l_2;
import rd.m_2;
import rd.n_2;
import rd.r_2;
import rd.s_2;
import rd.t_2;
import rd.u_2;
import rd.v_2;

public final class FlacExtractor implements l_2 {
    public static final r_2 FACTORY;
    private a_2 flacMetadata;
    private ScanningSeekMap seeker;
    private v_2 streamInfo;
    private final s_2.a_2 tableBuilder;
    /**
     * Filled by readFlacMarker and later passed to streamInfo.g to build the track format in
     * readFlacHeaders.
     */
    private final byte[] streamInfoBuffer;
    private final c0_2 buffer;
    private final boolean skipId3;
    private int maxFrameSize;
    private int frameStartPosition;
    private e0_2 trackOutput;
    private n_2 extractorOutput;
    private long sampleNumber;
    private int pendingSamples;
    private int readState;

    public FlacExtractor() {
        this(0);
    }

    static {
        FACTORY = new DefaultExtractorsFactory();
    }

    public FlacExtractor(int flags) {
        this.streamInfoBuffer = new byte[42];
        this.buffer = new c0_2(new byte[32768], 0);
        // Bit 0 of flags sets skipId3, which readMetadata passes negated to t_2.d.
        this.skipId3 = (flags & 1) != 0;
        this.tableBuilder = new s_2.a_2();
        this.readState = 0;
    }

    /**
     * Scans forward one offset at a time for a header that s_2.d accepts and returns
     * tableBuilder.a, with the position rewound to that header. It returns -1 if no header is
     * found.
     */
    private long findFrameSyncPosition(c0_2 data, boolean foundEndOfInput) {
        lf.a_2.e(this.streamInfo);
        int frameStartOffset = data.f();

        int headerOffset;
        // Stops 16 bytes short of the limit so each header check has at least 16 readable bytes.
        for (headerOffset = frameStartOffset; headerOffset <= data.g() - 16; ++headerOffset) {
            data.S(headerOffset);
            if (s_2.d(data, this.streamInfo, this.frameStartPosition, this.tableBuilder)) {
                data.S(headerOffset);
                return this.tableBuilder.a;
            }
        }

        if (foundEndOfInput) {
            // Near the end of input a frame may be cut short, so parse failures are tolerated
            while (headerOffset <= data.g() - this.maxFrameSize) {
                data.S(headerOffset);

                boolean isCheckedFrameHeader = false;
                try {
                    isCheckedFrameHeader = s_2.d(data, this.streamInfo, this.frameStartPosition, this.tableBuilder);
                } catch (IndexOutOfBoundsException e) {
                }

                // A parse that ran past the limit read bytes outside the data, so its result is
                // discarded.
                if (data.f() > data.g()) {
                    isCheckedFrameHeader = false;
                }

                if (isCheckedFrameHeader) {
                    data.S(headerOffset);
                    return this.tableBuilder.a;
                }

                ++headerOffset;
            }

            // At end of input nothing more will arrive, so every remaining byte is marked
            // consumed.
            data.S(data.g());
        } else {
            // Otherwise the position stays at the first unchecked offset, keeping the last bytes
            // for the next call once more data is read.
            data.S(headerOffset);
        }

        return -1;
    }

    private void readStreamInfo(m_2 input) throws IOException {
        // frameStartPosition comes from t_2.b and is used both for header checks and for the
        // scanning seek map.
        this.frameStartPosition = t_2.b(input);
        n_2 output = (n_2) u0_2.j(this.extractorOutput);
        long position = input.getPosition();
        long length = input.getLength();
        output.j(this.createSeekMap(position, length));
        this.readState = 5;
    }

    private b0_2 createSeekMap(long firstFramePosition, long inputLength) {
        lf.a_2.e(this.streamInfo);
        v_2 flacStreamMetadata = this.streamInfo;
        // There are three cases. If streamInfo.k is present, a u_2 is built from it. If the input
        // length is known and j is positive, a ScanningSeekMap is built, kept in seeker for
        // readSamples and b, and its b() result is returned. Otherwise a b0_2.b_2 is built from
        // f().
        if (flacStreamMetadata.k != null) {
            return new u_2(flacStreamMetadata, firstFramePosition);
        } else if (inputLength != -1L && flacStreamMetadata.j > 0L) {
            return (this.seeker = new ScanningSeekMap(flacStreamMetadata, this.frameStartPosition, firstFramePosition, inputLength)).b();
        } else {
            return new b0_2.b_2(flacStreamMetadata.f());
        }
    }

    private void readFlacMarker(m_2 input) throws IOException {
        byte[] scratch = this.streamInfoBuffer;
        input.r(scratch, 0, scratch.length);
        input.n();
        this.readState = 2;
    }

    private static l_2[] createExtractors() {
        l_2[] result = new l_2[]{new FlacExtractor()};
        return result;
    }

    private void outputSampleMetadata() {
        // Converts a sample number to microseconds, for example 88200 * 1000000 / 44100 = 2000000
        // when e is 44100. pendingSamples holds the accumulated byte count of the frame and is
        // passed as its size.
        long timeUs = this.sampleNumber * 1000000L / (long) ((v_2) u0_2.j(this.streamInfo)).e;
        ((e0_2) u0_2.j(this.trackOutput)).b(timeUs, 1, this.pendingSamples, 0, null);
    }

    private int readSamples(m_2 input, a0_2 seekPosition) throws IOException {
        lf.a_2.e(this.trackOutput);
        lf.a_2.e(this.streamInfo);
        rd.a_2 localSeeker = this.seeker;
        // While a seek through the ScanningSeekMap is pending, the seeker reads the input instead.
        if (localSeeker != null && localSeeker.d()) {
            return this.seeker.c(input, seekPosition);
        } else {
            // A seek to a nonzero time leaves the sample number unknown, so it is read from the
            // input with s_2.i before any bytes are copied.
            if (this.sampleNumber == -1L) {
                this.sampleNumber = s_2.i(input, this.streamInfo);
                return 0;
            } else {
                int bytesRead = this.buffer.g();

                int searchStartPosition;
                boolean foundEndOfInput;
                // Refills the buffer up to 32768 bytes. searchStartPosition briefly holds the read
                // count. A result of -1 with no buffered bytes left emits the last frame's
                // metadata and returns -1.
                if (bytesRead < 32768) {
                    searchStartPosition = input.read(this.buffer.e(), bytesRead, 32768 - bytesRead);
                    foundEndOfInput = searchStartPosition == -1;
                    if (!foundEndOfInput) {
                        this.buffer.R(bytesRead + searchStartPosition);
                    } else if (this.buffer.a() == 0) {
                        this.outputSampleMetadata();
                        return -1;
                    }
                } else {
                    foundEndOfInput = false;
                }

                searchStartPosition = this.buffer.f();
                // bytesRead is reused here to hold the pending byte count.
                bytesRead = this.pendingSamples;
                int maxFrameSize = this.maxFrameSize;
                // Skips past the start of the current frame so its own header is not found again.
                // For example, with 0 pending, maxFrameSize 6 and 100 buffered bytes, the position
                // advances by 6. The skipped bytes still count as consumed.
                if (bytesRead < maxFrameSize) {
                    c0_2 data = this.buffer;
                    data.T(Math.min(maxFrameSize - bytesRead, data.a()));
                }

                long searchResult = this.findFrameSyncPosition(this.buffer, foundEndOfInput);
                // Everything from searchStartPosition up to the found header, or up to where the
                // scan stopped, belongs to the current frame and is copied to the track.
                int numConsumedBytes = this.buffer.f() - searchStartPosition;
                this.buffer.S(searchStartPosition);
                this.trackOutput.d(this.buffer, numConsumedBytes);
                this.pendingSamples += numConsumedBytes;
                // A header found here ends the current frame, so its metadata goes out and
                // counting restarts from the new frame's sample number.
                if (searchResult != -1L) {
                    this.outputSampleMetadata();
                    this.pendingSamples = 0;
                    this.sampleNumber = searchResult;
                }

                // Move the unread tail to the start of the buffer
                if (this.buffer.a() < 16) {
                    // This runs when fewer than 16 bytes remain. They are moved to offset 0, so
                    // the next refill has room and a header split across reads can still be
                    // matched.
                    int bytesRemaining = this.buffer.a();
                    System.arraycopy(this.buffer.e(), this.buffer.f(), this.buffer.e(), 0, bytesRemaining);
                    this.buffer.S(0);
                    this.buffer.R(bytesRemaining);
                }

                return 0;
            }
        }
    }

    private void readMetadata(m_2 input) throws IOException {
        // Stores t_2.d's result, which readFlacHeaders later combines with the scratch bytes into
        // the track format.
        this.flacMetadata = t_2.d(input, !this.skipId3);
        this.readState = 1;
    }

    private void readFlacHeaders(m_2 input) throws IOException {
        t_2.a_2 flacStreamMetadataHolder = new t_2.a_2(this.streamInfo);

        boolean lastMetadataBlock = false;
        // Reads metadata blocks until t_2.e reports the last one, taking the updated stream info
        // from the holder after each block.
        while (!lastMetadataBlock) {
            lastMetadataBlock = t_2.e(input, flacStreamMetadataHolder);
            this.streamInfo = (v_2) u0_2.j(flacStreamMetadataHolder.a);
        }

        lf.a_2.e(this.streamInfo);
        // The value is kept at 6 or more, and it sets both the minimum skip in readSamples and the
        // end-of-input scan bound.
        this.maxFrameSize = Math.max(this.streamInfo.c, 6);
        ((e0_2) u0_2.j(this.trackOutput)).f(this.streamInfo.g(this.streamInfoBuffer, this.flacMetadata));
        this.readState = 4;
    }

    private void skipMetadata(m_2 input) throws IOException {
        t_2.i(input);
        this.readState = 3;
    }

    // Seek
    @Override
    public void b(long position, long timeUs) {
        // A seek to position 0 restarts the whole state machine. Any other position is handed to
        // the scanning seeker, if one exists.
        if (position == 0L) {
            this.readState = 0;
        } else {
            rd.a_2 localSeeker = this.seeker;
            if (localSeeker != null) {
                localSeeker.h(timeUs);
            }
        }

        // A sample number of 0 at time 0 is known outright. A value of -1 makes readSamples read
        // the sample number from the stream first.
        this.sampleNumber = timeUs != 0L ? -1L : 0L;
        this.pendingSamples = 0;
        this.buffer.O(0);
    }

    // Init with the extractor output
    @Override
    public void d(n_2 output) {
        this.extractorOutput = output;
        // d must run before g, because readFlacHeaders, readStreamInfo and readSamples dereference
        // the track and extractor outputs set here.
        this.trackOutput = output.f(0, 1);
        output.p();
    }

    // Read, one step of the state machine per call
    @Override
    public int g(m_2 input, a0_2 seekPosition) throws IOException {
        // Each case except 5 performs one step, advances readState and returns 0. Case 5 returns
        // readSamples' result, which is -1 at end of input.
        switch (this.readState) {
            case 0:
                this.readMetadata(input);
                return 0;
            case 1:
                this.readFlacMarker(input);
                return 0;
            case 2:
                this.skipMetadata(input);
                return 0;
            case 3:
                this.readFlacHeaders(input);
                return 0;
            case 4:
                this.readStreamInfo(input);
                return 0;
            case 5:
                return this.readSamples(input, seekPosition);
            default:
                // readState only takes the values 0 to 5, so reaching this default means the state
                // was corrupted.
                throw new IllegalStateException();
        }
    }

    // Sniff
    @Override
    public boolean h(m_2 input) throws IOException {
        // Calls t_2.c with false, then reports t_2.a's verdict on the input.
        t_2.c(input, false);
        return t_2.a(input);
    }

    // Release
    @Override
    public void a() {
    }

    public static l_2[] getExtractors() {
        return FlacExtractor.createExtractors();
    }
}
