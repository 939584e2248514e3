/*
 * Creates AddMediaToPostDraftUseCase objects on demand under the dagger.internal.Factory contract.
 * The seven providers are captured once, either by the constructor or by create. Each get call
 * resolves all seven and passes the results to newInstance, which runs the use case constructor.
 * Since newInstance uses new every time, this class caches nothing, so any reuse of one use case
 * object must be arranged outside it.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases;

import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMediaToPostDraftUseCase_Factory implements Factory<AddMediaToPostDraftUseCase> {
  private final Provider<BeekeeperCredentials> credentialsProvider;

  private final Provider<PostDraftRepository> postDraftRepositoryProvider;

  private final Provider<FileUploadUseCase> fileUploadUseCaseProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<ResourceUtils> resourceUtilsProvider;

  private final Provider<FileUploadStarter> fileUploadStarterProvider;

  private final Provider<PreProcessVideoBeforeUploadUseCase> preProcessVideoBeforeUploadUseCaseProvider;

  /**
   * All seven parameter types are different, so putting arguments in the wrong order is a compile
   * error rather than a silent miswiring.
   */
  public AddMediaToPostDraftUseCase_Factory(Provider<BeekeeperCredentials> credentialsProvider,
      Provider<PostDraftRepository> postDraftRepositoryProvider,
      Provider<FileUploadUseCase> fileUploadUseCaseProvider, Provider<FileUtils> fileUtilsProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<FileUploadStarter> fileUploadStarterProvider,
      Provider<PreProcessVideoBeforeUploadUseCase> preProcessVideoBeforeUploadUseCaseProvider) {
    this.credentialsProvider = credentialsProvider;
    this.postDraftRepositoryProvider = postDraftRepositoryProvider;
    this.fileUploadUseCaseProvider = fileUploadUseCaseProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.fileUploadStarterProvider = fileUploadStarterProvider;
    this.preProcessVideoBeforeUploadUseCaseProvider = preProcessVideoBeforeUploadUseCaseProvider;
  }

  @Override
  public AddMediaToPostDraftUseCase get() {
    // Java evaluates the arguments left to right, so the credentials provider is read first and
    // the video preprocessing provider last. If any get() throws, no use case is constructed.
    return newInstance(credentialsProvider.get(), postDraftRepositoryProvider.get(), fileUploadUseCaseProvider.get(), fileUtilsProvider.get(), resourceUtilsProvider.get(), fileUploadStarterProvider.get(), preProcessVideoBeforeUploadUseCaseProvider.get());
  }

  /**
   * This builds the same object as the constructor and exists so callers can obtain the factory
   * without using new.
   */
  public static AddMediaToPostDraftUseCase_Factory create(
      Provider<BeekeeperCredentials> credentialsProvider,
      Provider<PostDraftRepository> postDraftRepositoryProvider,
      Provider<FileUploadUseCase> fileUploadUseCaseProvider, Provider<FileUtils> fileUtilsProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<FileUploadStarter> fileUploadStarterProvider,
      Provider<PreProcessVideoBeforeUploadUseCase> preProcessVideoBeforeUploadUseCaseProvider) {
    return new AddMediaToPostDraftUseCase_Factory(credentialsProvider, postDraftRepositoryProvider, fileUploadUseCaseProvider, fileUtilsProvider, resourceUtilsProvider, fileUploadStarterProvider, preProcessVideoBeforeUploadUseCaseProvider);
  }

  /**
   * Takes ready objects instead of providers, so the use case can be built without a dependency
   * graph, for example from test fakes. No argument is checked for null here; each one goes
   * straight to the constructor.
   */
  public static AddMediaToPostDraftUseCase newInstance(BeekeeperCredentials credentials,
      PostDraftRepository postDraftRepository, FileUploadUseCase fileUploadUseCase,
      FileUtils fileUtils, ResourceUtils resourceUtils, FileUploadStarter fileUploadStarter,
      PreProcessVideoBeforeUploadUseCase preProcessVideoBeforeUploadUseCase) {
    return new AddMediaToPostDraftUseCase(credentials, postDraftRepository, fileUploadUseCase, fileUtils, resourceUtils, fileUploadStarter, preProcessVideoBeforeUploadUseCase);
  }
}
