// Stand-in for FTB Ultimine with UltimineMixin woven in as Mixin would: its handlers run where their annotations point.
package dev.ftb.mods.ftbultimine;

import dev.architectury.event.EventResult;
import dev.architectury.utils.value.IntValue;
import java.lang.reflect.Method;
import net.galravex.ultimineunchained.mixin.UltimineMixin;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class FTBUltimine
{
    private static final UltimineMixin MIXIN = new UltimineMixin();
    private boolean breaking;

    public EventResult blockBroken(class_1937 world, class_2338 pos, class_2680 state, class_3222 player, IntValue xp)
    {
        CallbackInfoReturnable<EventResult> cir = new CallbackInfoReturnable<>("blockBroken", true, EventResult.pass());
        // Work below still runs after this handler cancels, and the same callback reaches the
        // return handler; under Mixin a cancelled head injection returns at once.
        mixin("onBlockBrokenHead", world, pos, state, player, xp, cir);
        if (!breaking)
        {
            breaking = true;
            float hardness = (float) mixin("modifyBaseSpeed", state.hardness());
            world.entrySet().removeIf(block -> block.getValue().hardness() <= hardness
                && blockBroken(world, block.getKey(), block.getValue(), player, xp) != EventResult.interruptFalse());
            breaking = false;
        }
        mixin("onBlockBrokenReturn", world, pos, state, player, xp, cir);
        return cir.getReturnValue();
    }

    private static Object mixin(String handler, Object... args)
    {
        for (Method method : UltimineMixin.class.getDeclaredMethods())
        {
            if (method.getName().equals(handler))
            {
                try { method.setAccessible(true); return method.invoke(MIXIN, args); }
                catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            }
        }
        throw new NoSuchMethodError(handler);
    }
}
