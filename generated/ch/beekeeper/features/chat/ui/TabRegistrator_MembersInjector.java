/*
 * Fills the homeTabProvider and chatAnalytics fields of a TabRegistrator that already exists,
 * taking their values from two providers. injectMembers fetches each value and assigns it through
 * a static helper, home tab provider first. The helpers write the fields directly, so those fields
 * cannot be private.
 */
package ch.beekeeper.features.chat.ui;

import ch.beekeeper.sdk.ui.adapters.HomeTabProvider;
import ch.beekeeper.sdk.ui.analytics.ChatAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabRegistrator_MembersInjector implements MembersInjector<TabRegistrator> {
  private final Provider<HomeTabProvider> homeTabProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  public TabRegistrator_MembersInjector(Provider<HomeTabProvider> homeTabProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider) {
    this.homeTabProvider = homeTabProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
  }

  public static MembersInjector<TabRegistrator> create(
      Provider<HomeTabProvider> homeTabProvider, Provider<ChatAnalytics> chatAnalyticsProvider) {
    return new TabRegistrator_MembersInjector(homeTabProvider, chatAnalyticsProvider);
  }

  @Override
  public void injectMembers(TabRegistrator instance) {
    // Fields are set one at a time, so if the second provider throws, homeTabProvider is already
    // assigned while chatAnalytics keeps its earlier value.
    injectHomeTabProvider(instance, homeTabProvider.get());
    injectChatAnalytics(instance, chatAnalyticsProvider.get());
  }

  public static void injectHomeTabProvider(TabRegistrator instance,
      HomeTabProvider homeTabProvider) {
    instance.homeTabProvider = homeTabProvider;
  }

  public static void injectChatAnalytics(TabRegistrator instance, ChatAnalytics chatAnalytics) {
    instance.chatAnalytics = chatAnalytics;
  }
}
