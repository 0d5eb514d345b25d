package com.torvotor.traveloptics;

/** 효과를 다시 계산하도록 표시한다. */
public interface EffectsDirtySetter {
    /**
     * Calling this only marks the effects. Recalculation is left to whoever checks the mark.
     */
    void torvotor$markEffectsDirty();
}
