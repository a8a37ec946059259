/*
 * Exposes account state: a value bound under a SessionKey, a header map, membership-plan LiveData,
 * and untyped getters for account, settings and user.
 */
package account;

import androidx.lifecycle.LiveData;

import java.util.Map;

import app.navigation.page.SessionKey;
import app.result.MembershipPlan;

public interface AccountRepository {
    void bindRequest(SessionKey key, String value);

    Object getAccount();

    Map<String, String> getHeaders();

    LiveData<MembershipPlan> getStatusFlow();

    Object getSettings();

    Object getUser();
}
