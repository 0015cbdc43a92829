/*
 * Hooks FTBUltimine's blockBroken to replace per-block tool wear with one computed total. Nested
 * calls are tracked through a shared static depth counter. The outermost call snapshots the held
 * stack's damage, and inner calls count blocks or interrupt. When the outermost call returns after
 * any nested call, damage comes from config, is thinned by an Unbreaking roll per point, and is
 * added to the snapshot. These statics are shared across all calls, so each HEAD must pair with a
 * RETURN for depth to come back to zero.
 */
package net.galravex.ultimineunchained.mixin;

import dev.architectury.event.EventResult;
import dev.architectury.utils.value.IntValue;
import dev.ftb.mods.ftbultimine.FTBUltimine;

import net.galravex.ultimineunchained.ModConfig;
import net.minecraft.class_1799;
import net.minecraft.class_1885;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = FTBUltimine.class, remap = false)
public class UltimineMixin 
{
    /**
     * Value 1 at HEAD marks the outermost call; anything higher is a nested call.
     */
    private static int breakingDepth = 0;

    /**
     * Base for the final damage, so any wear applied during the chain is overwritten rather than
     * added to.
     */
    private static int toolDamageSnapshot = 0;

    private static int blocksBroken = 0;

    /**
     * Stays false if no nested call happened, leaving the tool untouched.
     */
    private static boolean ultimineDidRun = false;

    @Inject(
        method = "blockBroken",
        at = @At(value = "HEAD")
    )
    private void onBlockBrokenHead(
        class_1937 world, class_2338 pos, class_2680 state,
        class_3222 player, IntValue xp,
        CallbackInfoReturnable<EventResult> cir)
    {
        // Incremented before the method_7337 check so it stays balanced with the unconditional
        // decrement at RETURN.
        breakingDepth++;
        if (!player.method_7337()) 
        {
            if (breakingDepth == 1) 
            {
                toolDamageSnapshot = player.method_6047().method_7919();
                blocksBroken = 0;
                ultimineDidRun = false;
            } 
            else
            {
                ultimineDidRun = true;
                class_1799 stack = player.method_6047();
                // This is the negation of the interrupt test at RETURN, so the blocks counted are
                // exactly the nested calls that are not interrupted.
                if (!state.method_29291() || stack.method_7951(state)) {
                	blocksBroken++;
                }
            }
        }
    }

    // Replaces the first float local stored in blockBroken with a very large
    // value when allowHarderBlocks is enabled.
    @ModifyVariable(
        method = "blockBroken",
        at = @At(value = "STORE"),
        index = -1,
        ordinal = 0
    )
    private float modifyBaseSpeed(float original) 
    {
        if (ModConfig.getAllowHarderBlocks()) 
        {
            return Float.MAX_VALUE;
        }
        return original;
    }

    @Inject(
        method = "blockBroken",
        at = @At("RETURN"),
        cancellable = true
    )
    private void onBlockBrokenReturn(
        class_1937 world, class_2338 pos, class_2680 state,
        class_3222 player, IntValue xp,
        CallbackInfoReturnable<EventResult> cir)
    {
        breakingDepth--;
        // Nonzero after decrementing means this was a nested call, which never applies damage.
        if (breakingDepth != 0) {

			if (!player.method_7337()) {
				class_1799 stack = player.method_6047();
				if (state.method_29291() && !stack.method_7951(state)) {
					cir.setReturnValue(EventResult.interruptFalse());
					cir.cancel();
				}
			}
            return;
        } 
        if (!ultimineDidRun) 
        {
            return;
        }

        if (player.method_7337()) 
        {
            return;
        }

        class_1799 stack = player.method_6047();
        // Empty stacks and stacks where method_7963 is false take no damage.
        if (stack.method_7960() || !stack.method_7963()) 
        {
            return;
        }

        // Config: percentage of collected blocks or flat fallback
        final double percentage = ModConfig.getDurabilityPercentage();
        // Example: 10 blocks at 0.25 gives round(2.5) = 3; a percentage of 0 or less uses the flat
        // value whatever the block count.
        final int damageToApply = (percentage > 0.0)
            ? (int) Math.round(blocksBroken * percentage)
            : ModConfig.getDurabilityFlatBlocks();

        // Emulate Unbreaking
        int unbreakingLevel = class_1890.method_8225(
            class_1893.field_9119,
            stack
        );

        int actualDamage = 0;

        for (int i = 0; i < damageToApply; i++) 
        {
            // Each point is rolled separately, and only rolls where method_8176 returns false add
            // damage.
            if (!class_1885.method_8176(stack, unbreakingLevel, player.method_6051())) 
            {
                actualDamage++;
            }
        }

        // Example: snapshot 100 plus 3 actual damage gives 103.
        int targetDamage = toolDamageSnapshot + actualDamage;

        // Clamped to between 0 and method_7936() - 1, so a maximum of 250 caps damage at 249.
        stack.method_7974(
            Math.max(
                0,
                Math.min(targetDamage, stack.method_7936() - 1)
            )
        );
    }

}
