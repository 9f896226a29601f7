/*
 * Supplies the bookshelf's data: pages of the user's books merged from the local database, local
 * RJ textbooks and server recommendations, plus deletion, refresh and version checks. getBooks
 * fetches recommendations from BookService and maps them through getBookMapFunc, which runs every
 * local query inside that Rx mapping. updateBook runs BookDeleter first, then asks the server for
 * the book's item data and maps it with FirstBookMapper. getBooksVersion sends the uuids of a
 * shelf list in one find-items request and writes removed and update flags back by list position.
 */
package com.velvonia.yjxy.bookshell.mvp.mybook

import android.text.TextUtils
import com.velvonia.yjxy.bookshell.R
import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.commonsdk.entity.TypeEnum
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.commonsdk.entity.response.FillterTableBean
import com.velvonia.yjxy.gen.BookResponseBeanDao
import com.velvonia.yjxy.gen.UserBookRelationBeanDao
import com.hw.hanvonpentech.ActivityScope2
import com.hw.hanvonpentech.BookCacheManager
import com.hw.hanvonpentech.BookErrorReporter
import com.hw.hanvonpentech.BookService
import com.hw.hanvonpentech.CustomUtil
import com.hw.hanvonpentech.DaoManager
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.dorlavio.szjc.sdk.PepManager
import com.dorlavio.szjc.sdk.bean.BookBean
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import timber.log.Timber

@ActivityScope2
class MyBookModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MyBookContract.BookRoomContractModel {

    // 筛选条件为空或为“全部”时不参与过滤
    private fun isMatchFillter(bean: BookResponseBean, fillter: FillterTableBean): Boolean {
        // Version matches as a substring of publisher, so a book with a null publisher fails
        // whenever a version filter is set. Section, grade and subject need equality.
        if (!fillter.version.isNullOrBlank() && fillter.version != "全部"
                && bean.publisher?.contains(fillter.version) != true
        )
            return false
        if (bean.learnSection != fillter.section && fillter.section != "全部"&&!fillter.section.isNullOrBlank())
            return false
        if (bean.grade != fillter.grade && fillter.grade != "全部"&&!fillter.grade.isNullOrBlank())
            return false
        if (bean.subject != fillter.subject && fillter.subject != "全部"&&!fillter.subject.isNullOrBlank())
            return false

        return true
    }

    // Builds one page: the user's books ordered by latest read, then, on the first page only, local
    // RJ textbooks not yet listed and recommended books not yet listed. Only the relation query is
    // paged (page 2, size 10 reads rows 20–29).
    private fun getBookMapFunc(
        page: Int,
        pageSize: Int,
        fillter: FillterTableBean
    ): Function<CommonBean<List<BookResponseBean>>, ArrayList<BookResponseBean>> {
        return Function<CommonBean<List<BookResponseBean>>, ArrayList<BookResponseBean>>
        { recommandList ->
            val books = ArrayList<BookResponseBean>()

            // Relation rows belong to the current user and run from newest to oldest read. Each
            // row is then resolved to its book row below.
            val userId = SessionManager.getInstance().user.userId
            val dao = DaoManager.getDaoSession()
            var data = dao.userBookRelationBeanDao.queryBuilder()
                .where(UserBookRelationBeanDao.Properties.UserId.eq(userId))
                .orderDesc(UserBookRelationBeanDao.Properties.LastReadTime)
                .offset(page * pageSize)
                .limit(pageSize)
                .list()
            val bookDao = DaoManager.getDaoSession().bookResponseBeanDao
            // A filter value that is empty or equals this resource label is not applied to the
            // query.
            val all = CustomUtil.getApplication().getResources().getString(R.string.bookshell_str_fillter_all)
            // Each of the four conditions starts as TableId IS NOT NULL, so the where call below
            // can always take all five clauses. A set filter replaces its default; for example,
            // version X becomes Publisher LIKE '%X%'.
            var fillvWherer = BookResponseBeanDao.Properties.TableId.isNotNull()
            if (!TextUtils.isEmpty(fillter.version) && fillter.version != all)
                fillvWherer = BookResponseBeanDao.Properties.Publisher.like("%" + fillter.version + "%")

            var fillsWherer = BookResponseBeanDao.Properties.TableId.isNotNull()
            if (!TextUtils.isEmpty(fillter.section) && fillter.section != all)
                fillsWherer = BookResponseBeanDao.Properties.LearnSection.eq(fillter.section)

            var fillgWherer = BookResponseBeanDao.Properties.TableId.isNotNull()
            if (!TextUtils.isEmpty(fillter.grade) && fillter.grade != all)
                fillgWherer = BookResponseBeanDao.Properties.Grade.eq(fillter.grade)

            var fillbWherer = BookResponseBeanDao.Properties.TableId.isNotNull()
            if (!TextUtils.isEmpty(fillter.subject) && fillter.subject != all)
                fillbWherer = BookResponseBeanDao.Properties.Subject.eq(fillter.subject)
            for (bean in data) {
                // unique() yields null when the book row is missing or fails a filter, and that
                // relation is dropped. A page can therefore hold fewer than pageSize books.
                val unique = bookDao.queryBuilder().where(
                    BookResponseBeanDao.Properties.Uuid.eq(bean.bookId),
                    fillvWherer,
                    fillsWherer,
                    fillgWherer,
                    fillbWherer
                ).unique()
                if (unique != null)
                    books.add(unique)
            }
            // Local RJ textbooks are read on every page but merged only on page 0. One already in
            // the list by uuid is not added again.
            val myTextBookListLocal = PepManager.getMyTextBookListLocal()
            if (page == 0 && myTextBookListLocal != null) {
                for (rjBook in myTextBookListLocal) {
                    Timber.d("rj book isall " + rjBook.isBookFinish)
                    if(books.find { it.uuid == rjBook.id }==null) {
                        // Only the four filter fields are filled first, so isMatchFillter can
                        // reject the book before anything else is set or saved.
                        val bookResponseBean = BookResponseBean()
                        bookResponseBean.publisher = rjBook.publisher
                        bookResponseBean.learnSection = rjBook.rkxd_name
                        bookResponseBean.grade = rjBook.nj_name
                        bookResponseBean.subject = rjBook.zxxkc_name
                        if (!isMatchFillter(bookResponseBean, fillter))
                            continue
                        bookResponseBean.uuid = rjBook.id
                        bookResponseBean.bookName = rjBook.name
                        bookResponseBean.textbookEdition="人教"
                        bookResponseBean.sakuji = rjBook.fascicule_name
                        bookResponseBean.isCanRead = true
                        bookResponseBean.isUnZip = true
                        bookResponseBean.isAllDowaload = rjBook.isBookFinish
                        bookResponseBean.cover = rjBook.cover_url
                        bookResponseBean.pdfSize = rjBook.textbook_size_mobile
                        bookResponseBean.type = TypeEnum.RJ.value()
                        // Matching RJ textbooks are written to the book database and appended
                        // after the user's own books.
                        BookCacheManager.saveBookInDb(bookResponseBean)
                        books.add(bookResponseBean)
                    }
                }
            }

            // On the first page's success the cached recommendations are replaced by this response.
            // On failure the old cache stays and no recommended books are added.
            if (page == 0 && recommandList.isSuccess) {
                BookCacheManager.recommandBooks = ArrayList<BookResponseBean>()
                BookCacheManager.recommandBooks.addAll(recommandList.data);
                for (bookResponseBean in BookCacheManager.recommandBooks) {
                    // Recommendations already in the list by uuid are skipped. The four checks
                    // below mirror isMatchFillter but compare against the resource label rather
                    // than the literal.
                    if(books.find { it.uuid == bookResponseBean.uuid }!=null)
                        continue
                    if (!fillter.version.isNullOrBlank() && fillter.version != all
                            && bookResponseBean.publisher?.contains(fillter.version) != true
                    )
                        continue
                    if (bookResponseBean.learnSection != fillter.section && fillter.section != all&&!fillter.section.isNullOrBlank())
                        continue
                    if (bookResponseBean.grade != fillter.grade && fillter.grade != all&&!fillter.grade.isNullOrBlank())
                        continue
                    if (bookResponseBean.subject != fillter.subject && fillter.subject != all&&!fillter.subject.isNullOrBlank())
                        continue
                    // These are the same objects held in BookCacheManager.recommandBooks, so the
                    // flag is set on the cached entries too.
                    bookResponseBean.isSuggestBook = true
                    books.add(bookResponseBean)
                }
            }
            BookErrorReporter.reportBooks(books, page == 0)
            // Clears the DAO's cached book entities, so later queries load fresh rows rather than
            // the instances returned here.
            bookDao.detachAll()
            books
        }
    }

    override fun updateBook(toUndateBook: BookResponseBean): Observable<BookResponseBean> {
        // Uses the shorter auth path when the session is initialized, otherwise the
        // opengateway-prefixed one; getBooksVersion and getChapterInfo choose the same way.
        val UUAS = if (SessionManager.initialized)
            "auth/uuas-app/v1/book/find/items"
        else "opengateway/app/auth/uuas-app/v1/book/find/items"
        // Deletes with isDifferUser false, so the product and resource directories go first. The
        // lookup runs for the value deleteBook emits; if deletion errors, no request is made.
        return this.deleteBook(toUndateBook, false).flatMap{
            val ids = arrayOfNulls<String>(1)
            ids[0] = toUndateBook.uuid
            mRepositoryManager.obtainRetrofitService(BookService::class.java).findItems(UUAS, ids)
        }.map (FirstBookMapper(toUndateBook))
    }

    override fun deleteBook(
        toDeleteBook: BookResponseBean,
        isDifferUser: Boolean
    ): Observable<Any> {
        return Observable.create(
            BookDeleter(toDeleteBook, isDifferUser))
    }

    override fun getBooks(
        page: Int,
        pageSize: Int,
        fillter: FillterTableBean
    ): Observable<ArrayList<BookResponseBean>>? {
        // Invalid paging returns null instead of an Observable, so callers must check for it.
        if (page < 0 || pageSize <= 0) {
            Timber.e("$page < 0 OR $pageSize <= 0 OR fillter is null")
            return null
        }
        // Recommendations are fetched for every page, though getBookMapFunc uses them only on page
        // 0.
        return mRepositoryManager.obtainRetrofitService(BookService::class.java).fetchBooks()
            .map(getBookMapFunc(page, pageSize, fillter))

    }

    override fun getBooksVersion(
        list: ArrayList<BookResponseBean>,
        rjBookBeanList: ArrayList<BookBean>?
    ): Observable<ArrayList<BookResponseBean?>>? {
        // An empty list returns null rather than an empty Observable.
        if (list.isEmpty()) {
            Timber.e("list is empty...")
            return null
        }
        // The list is copied, and the copy is both the request source and the result. The beans
        // inside are shared, so flags set below also change the caller's objects.
        return Observable.just(ArrayList<BookResponseBean?>(list)).flatMap(
            Function<ArrayList<BookResponseBean?>, ObservableSource<ArrayList<BookResponseBean?>>> {
                // ids is sized to the whole list but filled in order only for non-empty uuids.
                // indexMap maps each uuid back to its list index. Example: uuids [a, '', c] give
                // ids [a, c, null] and the map a→0, c→2.
                val ids = arrayOfNulls<String>(it.size)
                val indexMap = HashMap<String, Int>(it.size)
                var idx = 0
                for (i in it.indices) {
                    val bean = it[i]!!
                    if (!TextUtils.isEmpty(bean.uuid)) {
                        ids[idx++] = bean.uuid
                        indexMap[bean.uuid] = i
                    }
                }
                val UUAS = if (SessionManager.initialized)
                    "auth/uuas-app/v1/book/find/items"
                else "opengateway/app/auth/uuas-app/v1/book/find/items"
                Observable.zip(
                    Observable.just(indexMap),
                    mRepositoryManager.obtainRetrofitService(BookService::class.java).findItems(UUAS, ids),
                    BiFunction<Map<String, Int>, CommonBean<ArrayList<BookResponseBean>>, ArrayList<BookResponseBean?>>() { positions, response ->
                        if (response.isSuccess && response.data != null && response.data.isNotEmpty())
                            for (infoBean in response.data) {
                                // Requires every returned uuid to be one that was sent; an unknown
                                // uuid makes the !! throw.
                                val idx = positions[infoBean.uuid]!!
                                val bookResponseBean = it[idx]!!
                                // For YJ items, nothing changes unless compareVersions of local
                                // against server issueVersion returns 1 or the server marks the
                                // item removed.
                                if (infoBean.type == TypeEnum.YJ.value()) {
                                    if (CustomUtil.compareVersions(
                                            bookResponseBean.issueVersion.toString(),
                                            infoBean.issueVersion.toString()
                                        ) != 1 && infoBean.removed == 0
                                    ) {
                                        continue
                                    }
                                    bookResponseBean.removed = if (infoBean.removed == 1) 1 else 0
                                    // isNeedUpdate is set, and the server issueVersion copied in,
                                    // in two cases: the local version is 0 and bookSize differs,
                                    // or the local version is non-zero and compareVersions returns
                                    // 1.
                                    if (((bookResponseBean.issueVersion == 0
                                                && bookResponseBean.bookSize != infoBean.bookSize)
                                                || (bookResponseBean.issueVersion != 0
                                                && CustomUtil.compareVersions(
                                            bookResponseBean.issueVersion.toString(),
                                            infoBean.issueVersion.toString()
                                        ) == 1))
                                    ) {
                                        bookResponseBean.isNeedUpdate = true
                                        bookResponseBean.issueVersion = infoBean.issueVersion
                                    }
                                    it[idx] = bookResponseBean

                                } else {
                                    // Other types take the update flag from the matching local RJ
                                    // book's isUpdate. It is false when that list is null or has
                                    // no match; removed still comes from the server.
                                    val rjBookBean =
                                        rjBookBeanList?.firstOrNull { i -> i.id == bookResponseBean.uuid }
                                    bookResponseBean.isNeedUpdate =
                                        rjBookBean?.isUpdate ?: false
                                    bookResponseBean.removed = if (infoBean.removed == 1) 1 else 0
                                    it[idx] = bookResponseBean
                                }
                            }
                        // The copy is returned even when the response failed or was empty, with
                        // its flags unchanged.
                        it
                    }
                )
            })
    }

    override fun getChapterInfo(bookId: String): Observable<CommonBean<BookResponseBean>> {
        // Fetches one book's details by id from the find endpoint.
        val UUAS = if (SessionManager.initialized)
            "auth/uuas-app/v1/book/find"
        else "opengateway/app/auth/uuas-app/v1/book/find"
        return mRepositoryManager.obtainRetrofitService(BookService::class.java)
            .findBook(UUAS, bookId)
    }
}
