package app.send.compose;

import app.setup.OnboardingLambda;

// Shared composable lambda instances.
public abstract class ComposeStyles {
	/**
	 * Both are created once when the class loads and are shared by every use.
	 */
	public static final t0.a_2 titleStyle;
	public static final t0.a_2 bodyStyle;

	static {
		OnboardingLambda titleContent = new OnboardingLambda(19);
		titleStyle = new t0.a_2(752476472, false, titleContent);
		OnboardingLambda bodyContent = new OnboardingLambda(20);
		bodyStyle = new t0.a_2(-1035393350, false, bodyContent);
	}
}
