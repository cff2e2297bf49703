/*
 * Keeps one MediaRecorder, one MediaPlayer and the current recording's path and start time in
 * static fields that every caller shares. startRecording ends any running recording first;
 * stopRecording or cancelRecording ends it; release frees both. The length reader uses its own
 * MediaMetadataRetriever and touches no shared state.
 */
package com.belnelin.common.util;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import java.io.File;

/**
 * Records a voice message (AMR) into FilePathCommon.AUDIO_PATH, plays one, and reads an audio file's length.
 * One recorder and one player at a time.
 */
public final class RecorderAudioOrPlaying {
    private static final String TAG = "RecorderAudioOrPlaying";
    /**
     * Non-null only between a successful start and the next stop; getRecordingPath and
     * recordingMillis use it as the recording flag.
     */
    private static MediaRecorder sRecorder;
    private static MediaPlayer sPlayer;
    private static String sRecordingPath;
    private static long sRecordingStart;

    private RecorderAudioOrPlaying() {
    }

    /** Starts recording into a new file and returns its path, or null when the recorder can't start. */
    public static String startRecording() {
        // Ends a recording still running and keeps its file, so at most one recorder exists.
        stopRecording();
        // Named by the current millisecond, so two recordings get different files unless they
        // start in the same millisecond.
        sRecordingPath = FilePathCommon.AUDIO_PATH + System.currentTimeMillis() + ".amr";
        try {
            sRecorder = new MediaRecorder();
            sRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // MediaRecorder needs source, then format, then encoder and file, then prepare;
            // another order throws IllegalStateException.
            sRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            sRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            sRecorder.setOutputFile(sRecordingPath);
            sRecorder.prepare();
            sRecorder.start();
            // Taken after start() so the measured length leaves out the setup time.
            sRecordingStart = System.currentTimeMillis();
            return sRecordingPath;
        } catch (Exception e) {
            LogCommon.e(TAG, "startRecording:" + e.getMessage());
            releaseRecorder();
            sRecordingPath = null;
            return null;
        }
    }

    /** The file being recorded now, or null. */
    public static String getRecordingPath() {
        return sRecorder == null ? null : sRecordingPath;
    }

    /** Milliseconds since recording started, 0 when not recording. */
    public static long recordingMillis() {
        // Started at 1000 ms with the clock now at 4500 ms, this gives 3500.
        return sRecorder == null ? 0 : System.currentTimeMillis() - sRecordingStart;
    }

    /** Stops recording and returns the file, or null when nothing was recorded. */
    public static String stopRecording() {
        if (sRecorder == null) {
            return null;
        }
        try {
            // stop() throws when no audio was captured yet, as after a very short press; the file
            // check below turns that into null.
            sRecorder.stop();
        } catch (Exception e) {
            LogCommon.e(TAG, "stopRecording:" + e.getMessage());
        }
        releaseRecorder();
        String path = sRecordingPath;
        sRecordingPath = null;
        // An empty or missing file counts as nothing recorded.
        return path != null && new File(path).length() > 0 ? path : null;
    }

    /** Stops recording and deletes what was recorded. */
    public static void cancelRecording() {
        String path = stopRecording();
        if (path != null) {
            new File(path).delete();
        }
    }

    /** Plays an audio file (path or URL), stopping whatever played before. */
    public static void play(String path) {
        // Frees the previous player first, so a new message cuts off the one playing.
        releasePlayer();
        try {
            sPlayer = new MediaPlayer();
            sPlayer.setDataSource(path);
            // Frees the player as soon as playback ends, so none is left held.
            sPlayer.setOnCompletionListener(mp -> releasePlayer());
            // prepare() is synchronous, so for a URL the calling thread waits while the stream is
            // fetched.
            sPlayer.prepare();
            sPlayer.start();
        } catch (Exception e) {
            LogCommon.e(TAG, "play:" + e.getMessage());
            releasePlayer();
        }
    }

    /** The length of an audio file in milliseconds; 0 for anything that is not a readable audio file. */
    public static long obtainAudioLength(String path) {
        if (path == null || !new File(path).isFile()) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration is a decimal string of milliseconds; a value that is not a number
            // throws and yields 0 below.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                // release() may throw on newer platforms; catching it keeps that from replacing
                // the result already chosen.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Stops and frees the recorder and the player. */
    public static void release() {
        stopRecording();
        releasePlayer();
    }

    private static void releaseRecorder() {
        if (sRecorder != null) {
            sRecorder.release();
            sRecorder = null;
        }
    }

    private static void releasePlayer() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
    }
}
