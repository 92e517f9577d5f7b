// Forge stand-in.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge
{
	public static final EventBus EVENT_BUS = new EventBus();

	public static class EventBus
	{
		private final List<Class<?>> targets = new ArrayList<>();

		// Takes a class with static @SubscribeEvent methods.
		public void register(Object target)
		{
			// Takes only classes; Forge's bus also takes objects and calls their instance
			// handlers.
			targets.add((Class<?>)target);
		}

		public void post(Event event)
		{
			for(Class<?> target : targets)
			{
				for(Method method : target.getMethods())
				{
					if(method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
					{
						try
						{
							method.invoke(null, event);
						}
						catch(ReflectiveOperationException e)
						{
							throw new RuntimeException(e);
						}
					}
				}
			}
		}
	}
}
