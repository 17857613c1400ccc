/*
 * Use case taking a typed request and returning a Completable with no value.
 */
package sa.gov.ca.domain.common;

import io.reactivex.Completable;

public interface CompletableUseCase<Q extends CompletableUseCase.Request> {

    interface Request {}

    Completable execute(Q request);

}
