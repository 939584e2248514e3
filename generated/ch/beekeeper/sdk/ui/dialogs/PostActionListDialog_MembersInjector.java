/*
 * Sets five dependencies on a PostActionListDialog that already exists by assigning its fields
 * directly, rather than passing them to a constructor. The providers are captured once, when the
 * injector is built through the constructor or the static create method. Each injectMembers call
 * then asks every provider for a value and passes it to the matching static setter. The setters
 * can also be called on their own to fill a single field with a value the caller already holds.
 */
package ch.beekeeper.sdk.ui.dialogs;

import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials;
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostActionListDialog_MembersInjector implements MembersInjector<PostActionListDialog> {
  /**
   * Providers are kept instead of values, so whether two injections share one instance depends on
   * how each provider is scoped.
   */
  private final Provider<StreamsAnalytics> streamsAnalyticsProvider;

  private final Provider<BeekeeperCredentials> credentialsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  /**
   * All five providers have different type arguments, so passing two of them in swapped order
   * fails to compile instead of wiring the wrong dependency.
   */
  public PostActionListDialog_MembersInjector(
      Provider<StreamsAnalytics> streamsAnalyticsProvider,
      Provider<BeekeeperCredentials> credentialsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<PostRepository> postRepositoryProvider) {
    this.streamsAnalyticsProvider = streamsAnalyticsProvider;
    this.credentialsProvider = credentialsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  public static MembersInjector<PostActionListDialog> create(
      Provider<StreamsAnalytics> streamsAnalyticsProvider,
      Provider<BeekeeperCredentials> credentialsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<PostRepository> postRepositoryProvider) {
    return new PostActionListDialog_MembersInjector(streamsAnalyticsProvider, credentialsProvider, errorHandlerProvider, featureFlagsProvider, postRepositoryProvider);
  }

  @Override
  public void injectMembers(PostActionListDialog instance) {
    injectStreamsAnalytics(instance, streamsAnalyticsProvider.get());
    injectCredentials(instance, credentialsProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectPostRepository(instance, postRepositoryProvider.get());
  }

  /**
   * Assigns without a null check, so a null argument leaves the field null.
   * ArtifactActivity_MembersInjector calls the same kind of static setter on its parent-level
   * injectors.
   */
  public static void injectStreamsAnalytics(PostActionListDialog instance,
      StreamsAnalytics streamsAnalytics) {
    instance.streamsAnalytics = streamsAnalytics;
  }

  public static void injectCredentials(PostActionListDialog instance,
      BeekeeperCredentials credentials) {
    instance.credentials = credentials;
  }

  public static void injectErrorHandler(PostActionListDialog instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectFeatureFlags(PostActionListDialog instance, FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectPostRepository(PostActionListDialog instance,
      PostRepository postRepository) {
    instance.postRepository = postRepository;
  }
}
