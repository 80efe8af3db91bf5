// Stand-in for the EaseUI kit (com.hyphenate.easeui.widget.EaseVoiceRecorderView): records a voice message while the speak button is held.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

/** Shown while recording; the recording goes to a file in the app's cache. */
public class EaseVoiceRecorderView extends FrameLayout {

    public interface EaseVoiceRecorderCallback {
        /** A recording is done: its file and length in seconds. */
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView hint = new TextView(context);
        hint.setText("正在录音…");
        hint.setTextColor(Color.WHITE);
        hint.setBackgroundColor(0xAA000000);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        hint.setPadding(padding, padding, padding, padding);
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    /**
     * Press starts recording, release ends it and hands a recording of a second or more to callback;
     * a cancelled touch drops the recording.
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
                int seconds = stopRecording();
                if (seconds > 0 && callback != null) {
                    callback.onVoiceRecordComplete(voiceFile.getAbsolutePath(), seconds);
                } else if (voiceFile != null) {
                    voiceFile.delete();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                stopRecording();
                if (voiceFile != null) {
                    voiceFile.delete();
                }
                return true;
            default:
                return true;
        }
    }

    private void startRecording() {
        voiceFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            setVisibility(VISIBLE);
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
        }
    }

    // Seconds recorded, 0 when nothing was recorded.
    private int stopRecording() {
        setVisibility(GONE);
        if (recorder == null) {
            return 0;
        }
        int seconds;
        try {
            recorder.stop();
            seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        } catch (RuntimeException e) {
            seconds = 0;
        }
        recorder.release();
        recorder = null;
        return voiceFile.exists() ? seconds : 0;
    }
}
