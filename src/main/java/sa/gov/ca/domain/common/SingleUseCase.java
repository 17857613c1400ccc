/*
 * Use case mapping a typed request to a Single of exactly one T.
 */
package sa.gov.ca.domain.common;

import io.reactivex.Single;

public interface SingleUseCase<Q extends SingleUseCase.Request, T> {

    interface Request {}

    Single<T> execute(Q request);

}
