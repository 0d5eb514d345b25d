// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Player, with its game profile and the last action-bar message.
package net.minecraft.world.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final GameProfile gameProfile;
    private Component lastMessage;

    protected Player(Level level, UUID uuid, String name) {
        super(new EntityType<>(), level);
        this.gameProfile = new GameProfile(uuid, name);
        this.uuid = uuid;
    }

    public GameProfile getGameProfile() {
        return gameProfile;
    }

    public void displayClientMessage(Component message, boolean actionBar) {
        // Ignores actionBar here; the game puts such messages above the hotbar.
        this.lastMessage = message;
    }

    /** The last message shown to this player (what the host prints). */
    public Component getLastMessage() {
        return lastMessage;
    }
}
