#version 150

uniform sampler2D Sampler0;
uniform vec4 ColorModulator;
uniform vec3 GhostTint;

in vec4 vertexColor;
in vec2 texCoord0;

out vec4 fragColor;

// The ghost texture drawn in the caster's hue: its colour times the GhostTint uniform.
void main() {
    vec4 color = texture(Sampler0, texCoord0) * vertexColor * ColorModulator;
    if (color.a < 0.1) {
        discard;
    }
    fragColor = vec4(color.rgb * GhostTint, color.a);
}
