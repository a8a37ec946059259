package navigation.service;

/**
 * Marks a service that binds through a ServiceConnector: the bind intent's action is the name of
 * this interface, and the service answers onBind only for that action.
 */
public interface NavigationServiceAction {
}
