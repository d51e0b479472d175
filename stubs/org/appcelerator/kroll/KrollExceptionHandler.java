/*
 * Stand-in for Titanium's Android runtime (KrollExceptionHandler), which no registry serves.
 */
package org.appcelerator.kroll;

public interface KrollExceptionHandler
{
	void handleException(ExceptionMessage error);

	class ExceptionMessage
	{
		public final String title;
		public final String message;
		public final String sourceName;
		public final int line;

		public ExceptionMessage(String title, String message, String sourceName, int line)
		{
			this.title = title;
			this.message = message;
			this.sourceName = sourceName;
			this.line = line;
		}
	}
}
