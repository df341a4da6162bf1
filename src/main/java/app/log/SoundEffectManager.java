/*
 * Plays short sound effects from resource ids through one SoundPool held by a lazily created
 * singleton. playSound goes ahead only when force play is on or the ringer mode equals 2 (normal).
 * play then stops every loaded sound and either replays an already loaded sample or starts loading
 * it. Loading is asynchronous, so the load-complete listener marks the sample loaded and plays it
 * at once, which means the first request for a sound is heard when loading ends.
 */
package app.log;

import lang.StringDecoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import java.util.HashMap;
import java.util.Set;

public class SoundEffectManager {
    private static SoundEffectManager instance;
    /**
     * Keyed by SoundPool sample id; false from load until a successful load, and stays false if
     * loading fails.
     */
    private final HashMap<Integer, Boolean> loadedStates;
    private final SoundPool soundPool;
    /**
     * Resource id to sample id; an entry exists from the moment loading starts.
     */
    private final HashMap<Integer, Integer> soundIds;
    private final Context context;
    private AudioManager audioManager;
    private boolean forcePlay;

    @SuppressLint("UseSparseArrays")
    private SoundEffectManager(final Context context) {
        this.forcePlay = false;
        this.audioManager = null;
        this.context = context;
        // Before API 21 the older constructor allows 5 streams on the music stream; later versions
        // use attributes and one stream.
        if (Build.VERSION.SDK_INT < 21) {
            soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        } else {
            final AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(attributes)
                    .build();
        }
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(final SoundPool soundPool, final int sampleId, final int status) {
                // Status 0 means success; a failed sample keeps its false flag and is never
                // reloaded, since its key is already in soundIds.
                if (status == 0) {
                    SoundEffectManager.getLoadedStates(SoundEffectManager.this).put(sampleId, true);
                    SoundEffectManager.getSoundPool(SoundEffectManager.this).play(sampleId, 1.0f, 1.0f, 1, 0, 1.0f);
                }
            }
        });
        // the seed check selects the encoded service name
        final int seed = StringDecoder.seed();
        this.audioManager = (AudioManager)context.getSystemService(
                StringDecoder.decode(5, seed * 3 % seed == 0 ? "dscaf" : StringDecoder.decode(125, "")));
        this.audioManager.setWiredHeadsetOn(true);
        this.soundIds = new HashMap<Integer, Integer>();
        this.loadedStates = new HashMap<Integer, Boolean>();
    }

    private void load(final Integer soundId, final int sound) {
        int id = soundPool.load(context, sound, 1);
        this.loadedStates.put(id, false);
        this.soundIds.put(soundId, id);
    }

    /**
     * Not synchronized; the first context given is kept, and later ones are ignored.
     */
    public static SoundEffectManager getInstance(final Context context) {
        if (instance == null) {
            instance = new SoundEffectManager(context);
        }
        return instance;
    }

    private void play(final int sound) {
        this.stopAll();
        if (this.soundIds.containsKey(sound)) {
            final int soundId = this.soundIds.get(sound);
            // A sample still loading is skipped here; the listener plays it once loading
            // completes.
            if (this.loadedStates.get(soundId)) {
                soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
            }
        } else {
            this.load(sound, sound);
        }
    }

    public static final void playSound(final Context context, final int sound) {
        if (getInstance(context).forcePlay || getInstance(context).audioManager.getRingerMode() == 2) {
            getInstance(context).play(sound);
        }
    }

    public static final void applyForcePlay(final Context context, final boolean forcePlay) {
        getInstance(context).setForcePlay(forcePlay);
    }

    private void setForcePlay(final boolean forcePlay) {
        this.forcePlay = forcePlay;
    }

    private void stopSound(final Integer soundId) {
        // Unboxing holds because stopAll passes only soundIds keys, and load fills loadedStates
        // before soundIds.
        final int id = this.soundIds.get(soundId);
        if (this.loadedStates.get(id)) {
            this.soundPool.stop(id);
        }
    }

    private void stopAll() {
        final Set<Integer> set = this.soundIds.keySet();
        for (final int i : set) {
            this.stopSound(i);
        }
    }

    /**
     * Lets the anonymous load listener reach private state.
     */
    static HashMap getLoadedStates(SoundEffectManager soundEffectManager) {
        return soundEffectManager.loadedStates;
    }

    static SoundPool getSoundPool(SoundEffectManager soundEffectManager) {
        return soundEffectManager.soundPool;
    }
}
