// Stand-in for Play Core in-app review's ReviewManager (see g8.h7_2) as the app's inlined
// ReviewManagerFactory.create(..) code names it: the manager over its review service.
package review;

import reviewservice.ReviewService;

public final class ReviewClient extends g8.h7_2 {
    public final Object service;

    public ReviewClient(ReviewService service) {
        this.service = service;
    }
}
