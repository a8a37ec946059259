package app.di;

import android.app.Service;

import app.account.AppModule;
import app.navigation.background.CyveNiaServiceInjector;
import com.sysazo.local.sysazo.route.ui.navigation.background.CyveNiaService;
import cyvenia.CyveNiaUseCase;
import navigation.notification.NavigationNotificationOperator;
import navigation3.NavigationRouteSearchRepository;
import navigation3.RouteRepository;

import app.notification.messaging.MyFirebaseMessagingServiceInjector;
import app.usecase.NotificationParser;
import app.usecase.RequestHeaderUseCase;
import com.sysazo.local.sysazo.infra.datasource.preferences.migration.DefaultPref;
import com.sysazo.local.sysazo.system.notification.MyFirebaseMessagingService;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import notification.NotificationHelper;

/**
 * Component of one Hilt service, built by ServiceComponentManager through
 * AppComponent.serviceComponentBuilder(). It injects the messaging service from the app-wide bindings.
 */
public final class ServiceComponentImpl implements ServiceComponent, MyFirebaseMessagingServiceInjector, CyveNiaServiceInjector,
        app.accumulate2.TrackingServiceInjector {
    public final AppComponent appComponent;
    public final Service service;

    public ServiceComponentImpl(AppComponent appComponent, Service service) {
        this.appComponent = appComponent;
        this.service = service;
    }

    @Override
    public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
        myFirebaseMessagingService.requestHeaderUseCase = new RequestHeaderUseCase(
                appComponent.requestHeaderRepositoryProvider.get(), appComponent.analyticsRepository.get());
        // The same notification setting source AppLaunchViewModel's parser reads.
        myFirebaseMessagingService.notificationUseCase = new NotificationParser(DefaultPref.INSTANCE);
        myFirebaseMessagingService.notificationHelper = new NotificationHelper(AppComponent.provideContext(appComponent));
    }

    /**
     * The navigation service's notification follows the shared navigation state, with the route search
     * repository built the same way as for NavigationRouteSearchUseCase.
     */
    @Override
    public void inject(CyveNiaService cyveNiaService) {
        CyveNiaUseCase useCase = new CyveNiaUseCase(appComponent.navigationRepositoryProvider.get(),
                new NavigationRouteSearchRepository(new RouteRepository(appComponent.navigationServicesProvider.get().positionController),
                        appComponent.positioningDataSourceProvider.get(), AppModule.provideDispatcher()),
                appComponent.positioningRepositoryProvider.get(), AppModule.provideDispatcher());
        cyveNiaService.operator = new NavigationNotificationOperator(cyveNiaService, useCase);
    }

    /**
     * The tracking service's members: the accumulate settings, the log sender, the log database, the
     * membership state and the application scope.
     */
    @Override
    public void inject(com.sysazo.local.sysazo.accumulate.TrackingService trackingService) {
        trackingService.settingUseCase = appComponent.accumulateSettingUseCaseProvider.get();
        trackingService.logSendUseCase = AppComponent.provideMzClient(appComponent);
        trackingService.databaseUseCase = AppComponent.createAccumulateDatabaseUseCase(appComponent);
        trackingService.memberStateUseCase = AppComponent.createMemberStateUseCase(appComponent);
        trackingService.applicationMainScope = appComponent.applicationScope.get();
    }

    /**
     * Takes the service, then builds its component; the service must be set before build().
     */
    public static final class Builder implements ServiceComponentBuilder {
        public final AppComponent appComponent;
        public Service service;

        public Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Builder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public ServiceComponent build() {
            if (service == null) {
                throw new IllegalStateException(Service.class.getCanonicalName() + " must be set");
            }
            return new ServiceComponentImpl(appComponent, service);
        }
    }
}
