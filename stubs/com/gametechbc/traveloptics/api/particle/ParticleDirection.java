// Stand-in for Traveloptics (not shipped with the mod): ParticleDirection, the direction a particle shape moves its particles (shape only).
package com.gametechbc.traveloptics.api.particle;

public class ParticleDirection {
}
