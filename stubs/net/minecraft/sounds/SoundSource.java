// Stand-in for Minecraft 1.21.1 (not shipped with the mod): SoundSource, the volume category of a sound.
package net.minecraft.sounds;
public enum SoundSource {
    MASTER,
    MUSIC,
    RECORDS,
    WEATHER,
    BLOCKS,
    HOSTILE,
    NEUTRAL,
    PLAYERS,
    AMBIENT,
    VOICE
}
