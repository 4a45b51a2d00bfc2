/*
 * Fills NotificationService's generalDao and postLoader fields from the two providers given at
 * creation. The component creates one of these with its cached providers and calls injectMembers
 * from inject. The static helpers set one field each, from a provider passed in by the caller.
 */
package elbelor.com.blogreader.service;

import elbelor.com.blogreader.dao.GeneralDao;
import elbelor.com.blogreader.network.PostLoader;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NotificationService_MembersInjector
    implements MembersInjector<NotificationService> {
  private final Provider<GeneralDao> generalDaoProvider;

  private final Provider<PostLoader> postLoaderProvider;

  public NotificationService_MembersInjector(
      Provider<GeneralDao> generalDaoProvider, Provider<PostLoader> postLoaderProvider) {

    this.generalDaoProvider = generalDaoProvider;
    this.postLoaderProvider = postLoaderProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<GeneralDao> generalDaoProvider, Provider<PostLoader> postLoaderProvider) {
    return new NotificationService_MembersInjector(generalDaoProvider, postLoaderProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // A null service fails at once with a NullPointerException carrying this message, before any
    // field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each injectMembers call asks both providers again; the component's DoubleCheck providers
    // return the same instances every time.
    instance.generalDao = generalDaoProvider.get();
    instance.postLoader = postLoaderProvider.get();
  }
  /**
   * Sets only this one field and does no null check of its own, so a null instance fails with a
   * plain NullPointerException on the assignment.
   */
  public static void injectGeneralDao(NotificationService instance, Provider<GeneralDao> generalDaoProvider) {
      instance.generalDao = generalDaoProvider.get();
  }

  /**
   * Same as injectGeneralDao but for the PostLoader field; the other field is left as it was.
   */
  public static void injectPostLoader(NotificationService instance, Provider<PostLoader> postLoaderProvider) {
      instance.postLoader = postLoaderProvider.get();
  }
}
