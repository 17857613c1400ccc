/*
 * Use case mapping a typed request to an Observable stream of T.
 */
package sa.gov.ca.domain.common;

import io.reactivex.Observable;

public interface ObservableUseCase<Q extends ObservableUseCase.Request, T> {

    interface Request {}

    Observable<T> execute(Q request);

}
