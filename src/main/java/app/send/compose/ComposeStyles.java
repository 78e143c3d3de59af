/*
 * Builds two shared t0.a_2 values once, when the class initializes. Each is made from an
 * OnboardingLambda with its own kind number and a fixed integer key.
 */
package app.send.compose;

import app.setup.OnboardingLambda;

// Shared composable lambda instances.
public abstract class ComposeStyles {
	public static final t0.a_2 sendButtonContent;
	public static final t0.a_2 cancelButtonContent;

	static {
		OnboardingLambda sendLabel = new OnboardingLambda(19);
		sendButtonContent = new t0.a_2(752476472, false, sendLabel);
		OnboardingLambda cancelLabel = new OnboardingLambda(20);
		cancelButtonContent = new t0.a_2(-1035393350, false, cancelLabel);
	}
}
