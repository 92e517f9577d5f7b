// Forge stand-in.
package net.minecraftforge.eventbus.api;

/**
 * No cancellation, unlike Forge's Event.
 */
public class Event
{
	private Result result = Result.DEFAULT;

	public Result getResult()
	{
		return result;
	}

	public void setResult(Result value)
	{
		result = value;
	}

	public enum Result
	{
		DENY, DEFAULT, ALLOW
	}
}
