/*
 * Holds a keepalive interval in nanoseconds in an AtomicLong; the constructor rejects zero or
 * negative values with IllegalArgumentException.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class KeepAliveTime
{
	public static final Logger LOGGER = Logger.getLogger(KeepAliveTime.class.getName());

	/**
	 * Inner (non-static) class, so each TimeHolder needs an enclosing KeepAliveTime instance; it
	 * wraps one nanosecond value.
	 */
	public final class TimeHolder
	{
		public final long nanos;


		public TimeHolder(long nanos)
		{
			this.nanos = nanos;
		}
	}


	public final AtomicLong keepAliveNanos = new AtomicLong();
	public final String description;

	public KeepAliveTime(long keepAliveTimeNanos)
	{
		Preconditions.checkArgument(keepAliveTimeNanos > 0, "value must be positive");
		description = "keepalive time nanos";
		keepAliveNanos.set(keepAliveTimeNanos);
	}





}
