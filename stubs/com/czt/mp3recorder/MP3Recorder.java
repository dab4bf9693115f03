/*
 * Stand-in for the MP3 recorder library's MP3Recorder (the microphone: a device, not had here).
 * start() opens the recording file, stop() closes it holding an empty MP3 clip (an ID3 tag and
 * no sound).
 */
package com.czt.mp3recorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {

    private static final byte[] EMPTY_CLIP = {'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0};

    private final File recordFile;
    private FileOutputStream out;

    public MP3Recorder(File recordFile) {
        this.recordFile = recordFile;
    }

    public void start() throws IOException {
        if (out != null) {
            return;
        }
        File dir = recordFile.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        out = new FileOutputStream(recordFile);
    }

    public void stop() {
        if (out == null) {
            return;
        }
        try {
            // Only this tag is written; the library's recorder would write the MP3 it encodes from
            // the microphone.
            out.write(EMPTY_CLIP);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        out = null;
    }

}
