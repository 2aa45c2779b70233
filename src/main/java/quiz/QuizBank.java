/*
 * Keeps one untyped backing object in the `data` field, and each constructor decides what that
 * object is. It can be a list of quiz questions, a stroke `Paint`, or any object handed in, such
 * as a breadcrumb logger, an encoder configuration, a reCAPTCHA call or a `b_2` holder. Each
 * method casts `data` to the one type it needs, so an instance only works with the methods that
 * match the object it was built with. Analytics events flow through `onEvent`, become JSON
 * breadcrumbs and are handed to the crash controller's worker. `drawStroke` repaints a
 * `TextView`'s lines as an outline, `encode` turns objects into strings through the configured
 * encoders, and the two `then` overloads plug the instance into task continuation chains.
 */
package quiz;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;
import android.widget.TextView;

import analytics.EventReceiver;

import breadcrumbs.BreadcrumbProvider;

import callbacks.Callback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import crashlog.BreadcrumbLogger;
import crashlog.CrashController;
import crashlog.CrashCore;
import crashlog.LogWriteTask;

import encoding.EncoderConfig;
import encoding.EncoderContext;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import question.Question;

import recaptcha.RecaptchaCall;

import records.Record;

import registry.IndexedRegistry;

import kotlin.jvm.internal.Intrinsics;

import values.Value;

/**
 * Holds a single backing object whose role depends on the constructor used: the quiz
 * question list, a stroke {@link Paint}, or any object passed in directly.
 */
public final class QuizBank implements Continuation, EventReceiver, BreadcrumbProvider, SuccessContinuation, IndexedRegistry {
    public static QuizBank instance;
    /**
     * Set once by a constructor, or replaced later by `setLogger`. Its run-time type must match
     * the method being called: `drawStroke` needs a `Paint`, `encode` an `EncoderConfig`,
     * `onEvent` a `BreadcrumbLogger` or null, `then(Task)` a `RecaptchaCall`, and the registry
     * methods a `b_2`. Any other type fails the method's cast with a `ClassCastException`.
     */
    public Object data;

    /**
     * The no-argument constructor builds the quiz bank, so after it returns `data` holds an
     * `ArrayList` of `Question` objects and no other role is usable.
     */
    public QuizBank(){
        // The list is stored through the `Object` field, so every `add` below has to cast `data`
        // back to `ArrayList<Question>`. Insertion order is list order, so the first `add` is
        // index 0, the second is index 1, and so on. Inserting or removing an entry shifts the
        // index of every question after it.
        this.data = new ArrayList<>();
        ((ArrayList<Question>) this.data).add(new Question("Sông Nile chảy ra biển nào?","Biển Đỏ","Địa Trung Hải","Biển Đen","Biển Baltic"));
        ((ArrayList<Question>) this.data).add(new Question("\"Chú bé rắc rối\" là tác phẩm của nhà văn nào sau đây?","Nguyễn Việt Hà","Nguyễn Ngọc Tư","Nguyễn Thị Thu Huệ","Nguyễn Nhật Ánh"));
        ((ArrayList<Question>) this.data).add(new Question("Cây cầu đẹp và lãng mạn nào nằm trên dòng sông Vltava ở thủ đô Cộng hòa Séc?","Cầu Charles","Cầu Xích","Cầu Alexandre-III","Cầu Rialto"));
        ((ArrayList<Question>) this.data).add(new Question("Theo luật giao thông đường bộ, loại xe nào sau đây được ưu tiên khi đang làm nhiệm vụ?","Xe lu","Xe ba gác","Xe cứu thương","Xe thồ"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là một thành phố của nước Nga?","Vancouver","Amsterdam","Berlin","Saint Petersburg"));
        ((ArrayList<Question>) this.data).add(new Question("Quả nào khi còn xanh thường để làm món nộm?","Hồng Xiêm","Cau","Mơ","Đu đủ"));
        ((ArrayList<Question>) this.data).add(new Question("Đèo Ô Quy Hồ nối liền tỉnh Lào Cao với tỉnh nào?","Lai Châu","Hà Giang","Yên Bái","Tuyên Quang"));
        ((ArrayList<Question>) this.data).add(new Question("Nhà thơ nào đã tự ví: \"Lòng ta là những hàng thành quách cũ. Từ ngàn năm bỗng vắng tiếng loa xưa\"?","Vũ Đình Liên","Huy Cận","Tản Đà","Chế Lan Viên"));
        ((ArrayList<Question>) this.data).add(new Question("Từ nào còn thiếu trong câu ca dao sau: \"Thân em như hạt .... Hạt vào đài các, hạt ra ruộng cày\"?","Tuyết rơi","Bông trắng","Mưa đá","Mưa sa"));
        ((ArrayList<Question>) this.data).add(new Question("Hoa sấu có màu gì?","Tím","Đỏ","Trắng (hoặc vàng nhạt)","Hồng"));
        ((ArrayList<Question>) this.data).add(new Question("Quả gì được nhắc đến trong câu thơ sau: \"Quả ... nho nhỏ. Cái vỏ vân vân\"?","Khế","Chanh","Mít","Cau"));
        ((ArrayList<Question>) this.data).add(new Question("Thành ngữ có câu: \"Trần như ... \"?","Nhộng","Kén","Sâu","Ong"));
        ((ArrayList<Question>) this.data).add(new Question("Nguyễn Kim Thành là tên khai sinh của nhà thơ nào?","Xuân Diệu","Tố Hữu","Huy Cận","Hàn Mặc Tử"));
        ((ArrayList<Question>) this.data).add(new Question("Món tokbokki của Hàn Quốc có nguyên liệu chính là gì?","Rong biển","Trứng gà","Gạo","Thịt"));
        ((ArrayList<Question>) this.data).add(new Question("Bài hát \"Tiếng ve gọi hè\" là sáng tác của ai?","Phạm Trọng Cầu","Phong Nhã","Hoàng Long - Hoàng Lân","Trịnh Công Sơn"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một loại đàn?","Bí","Mướp","Bầu","Dưa"));
        ((ArrayList<Question>) this.data).add(new Question("Loài hoa nào thường nở vào buổi tối?","Hoa mười giờ","Hoa quỳnh","Hoa đồng tiền","Hoa hồng"));
        ((ArrayList<Question>) this.data).add(new Question("Từ nào sau đây là động từ?","Nhất","Lục","Cửu","Tứ"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một ca khúc của nhạc sĩ Phó Đức Phương?","Chảy đi tóc ơi","Chảy đi nước ơi","Chảy đi sông ơi","Chảy đi gió ơi"));
        ((ArrayList<Question>) this.data).add(new Question("Trong ẩm thực Nhật Bản, Matcha là loại nguyên liệu nào?","Bột gạo","Bột trà xanh","Bột ngô","Bột đậu"));
        ((ArrayList<Question>) this.data).add(new Question("\"Nước non nặng một lời thề. Nước đi đi mãi không về cùng non\" là những câu thơ của tác giả nào?","Tản Đà","Chính Hữu","Hàn Mặc Tử","Thế Lữ"));
        ((ArrayList<Question>) this.data).add(new Question("Con vật nào sau đây không có sừng?","Dê","Tê giác","Trâu","Gà lôi"));
        ((ArrayList<Question>) this.data).add(new Question("Theo một câu chuyện dân gian thì con vật gì đã chạy đua với rùa?","Trâu","Thỏ","Ngựa","Hươu"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một truyện ngắn của nhà văn Thạch Lam?","Ba đứa trẻ","Bốn đứa trẻ","Năm đứa trẻ","Hai đứa trẻ"));
        ((ArrayList<Question>) this.data).add(new Question("Tỉnh nào sau đây không giáp biển?","Lạng Sơn","Cà Mau","Quảng Bình","Khánh Hòa"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là một trò chơi dân gian của Việt Nam?","Bóng bầu dục","Ném đĩa bay","Bịt mắt bắt dê","Trượt băng nghệ thuật"));
        ((ArrayList<Question>) this.data).add(new Question("Thủ đô hiện nay của Brazil là thành phố nào?","Rio de Janeiro","Salvador","São Paulo","Brasília"));
        ((ArrayList<Question>) this.data).add(new Question("Nữ ca sĩ nào được mệnh danh là \"Mama monster\"?","Britney Spears","Lady Gaga","Pink","Rihanna"));
        ((ArrayList<Question>) this.data).add(new Question("Giải Abel là giải thưởng hằng năm dành cho lĩnh vực nào?","Vật lý","Toán học","Hóa học","Thiên văn học"));
        ((ArrayList<Question>) this.data).add(new Question("Cối xay gió là hình ảnh quen thuộc gắn với đất nước nào sau đây?","Trung Quốc","Hà Lan","Séc","Hi Lạp"));
        ((ArrayList<Question>) this.data).add(new Question("\"Thi nhân\" là từ để chỉ ai?","Người đọc","Thợ in","Nhà thơ","Người xuất bản sách"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một loài hoa?","Em đào","Anh đào","Bác đào","Chú đào"));
        ((ArrayList<Question>) this.data).add(new Question("Khí hậu Việt Nam là loại khí hậu gì?","Địa Trung Hải","Ôn đới","Hàn đới","Nhiệt đới gió mùa"));
        ((ArrayList<Question>) this.data).add(new Question("Con còng là con gì?","Dã tràng","Muỗi","Bọ cạp","Bạch tuộc"));
        ((ArrayList<Question>) this.data).add(new Question("Bài hát nào sau đây của nhạc sĩ Trần Long Ẩn nằm trong phong trào \"Hát cho đồng bào tôi nghe\"?","Tình đất đỏ miền Đông","Đêm thành phố đầy sao","Một đời người, một rừng cây","Người mẹ Bàn Cờ"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu không phải tên một kiểu bơi?","Bơi ếch","Bơi bướm","Bơi ruồi","Bơi chó"));
        ((ArrayList<Question>) this.data).add(new Question("Có câu: \"Ăn chắc mặc ...\" gì?","Xịn","Bền","Chắc","Mỏng"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là một câu khẩu ngữ có nghĩa thông dụng trong cuộc sống?","Run như cầy tơ","Run như cầy hương","Run như cầy cáo","Run như cầy sấy"));
        ((ArrayList<Question>) this.data).add(new Question("Tranh Đông Hồ truyền thống được vẽ trên chất liệu gì?","Cát","Giấy dó","Tường","Kính"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu không phải là tên một nhân vật trong truyện Doraemon?","Chai-ko","Chai-en","Điệp viên 007","Xu-ka"));
        ((ArrayList<Question>) this.data).add(new Question("Trong bài thơ \"Đêm nay Bác không ngủ\", đoàn dân công ngủ ở rừng đã dùng cái gì làm \"chăn\"?","Áo","Quần","Váy","Khăn"));
        ((ArrayList<Question>) this.data).add(new Question("Trên ba mặt của cột mốc cực Tây Việt Nam tại A-pa-chai (Điện Biên) không có thứ tiếng nào sau đây?","Tiếng Việt","Tiếng Trung","Tiếng Lào","Tiếng Compuchia"));
        ((ArrayList<Question>) this.data).add(new Question("\"Hòn đảo tôm hùm\" là tên gọi khác của đảo nào sau đây ở nước ta?","Đảo Bình Ba","Đảo Hòn Mun","Đảo Ngọc","Đảo Lý Sơn"));
        ((ArrayList<Question>) this.data).add(new Question("Rượu Rum được làm từ nguyên liệu nào sau đây?","Ngũ cốc","Mía đường","Cây xương rồng","Hoa quả"));
        ((ArrayList<Question>) this.data).add(new Question("Theo các điển tích trong thần thoại Hy Lạp, vị thần nào được coi là thần thợ rèn?","Hermes","Hephaistos","Ares","Demeter"));
        ((ArrayList<Question>) this.data).add(new Question("Con vật nào không có sừng?","Trâu","Hươu","Sư tử","Bò"));
        ((ArrayList<Question>) this.data).add(new Question("Loài hoa nào sau đây xuất hiện trong ca khúc \"Chị tôi\" của nhạc sĩ Trọng Đài?","Hoa gạo","Hoa bưởi","Hoa xoan","Hoa xuyến chi"));
        ((ArrayList<Question>) this.data).add(new Question("Từ nào còn thiếu trong câu sau: \"Gió đưa cành ... la đà\"?","Tre","Trúc","Mít","Na"));
        ((ArrayList<Question>) this.data).add(new Question("Loại áo nào đã từng được trang bị cho các chiến sĩ bộ đội thời kháng chiến chống Pháp?","Áo bào","Áo dài","Áo trấn thủ","Áo lụa"));
        ((ArrayList<Question>) this.data).add(new Question("Thủ đô của Ấn Độ là thành phố nào?","Bangkok","New Delhi","Manila","Roma"));
        ((ArrayList<Question>) this.data).add(new Question("Hàm Nghi là vị vua của triều đại nào?","Trần","Lê","Lý","Nguyễn"));
        ((ArrayList<Question>) this.data).add(new Question("Loài cá nào sau đây thuộc loài động vật có vú?","Cá nhà táng","Cá kiếm","Cá đuối","Cá mập"));
        ((ArrayList<Question>) this.data).add(new Question("\"Kìa có cơn giông ập đến rồi/ Sấm đầu mùa rụng vang trời\" là hai câu hát trong bài hát nào?","Biển cạn","Con cò","Ngày mai","Tắt đèn"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu không phải là tên một tháp đồng hồ?","Spasskaya, Nga","Elizabeth, Anh","Mecca, Ả Rập Xê út","Grand Lisboa, Macau"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một hồ nổi tiếng ở Hà Nội","Biển Hồ","Hồ Than Thở","Hồ Ngọc Hà","Hồ Lăk"));
        ((ArrayList<Question>) this.data).add(new Question("Trong bài hát \"Mẹ yêu không nào\", con cò đã đậu trên cành gì?","Cành trúc","Cành tre","Cành mai","Cành bưởi"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu không phải là tên một loại rau dùng để làm thực phẩm?","Dền đỏ","Dền cơm","Dền gai","Dền dữ"));
        ((ArrayList<Question>) this.data).add(new Question("Theo phương ngữ Nam Bộ thì \"khóm\" là quả gì?","Na","Bưởi","Dứa","Mít"));
        ((ArrayList<Question>) this.data).add(new Question("Bộ phim hoạt hình nào có nhân vật chính là loài cá?","Phi đội gà bay","Cậu bé rừng xanh","Kẻ cắp mặt trăng","Đi tìm Nemo"));
        ((ArrayList<Question>) this.data).add(new Question("Hình ảnh gì được tôn vinh trong bài hát \"Một thoáng quê hương\" của nhạc sĩ Tử Huy?","Đôi guốc mộc","Nón quai thao","Tà áo dài","Áo tứ thân"));
        ((ArrayList<Question>) this.data).add(new Question("Theo một Bộ luật được ban hàng năm 1992, nhai kẹo cao su là hành động bị cấm ở nước nào?","Singapore","Brunei","Đông Timor","Malaysia"));
        ((ArrayList<Question>) this.data).add(new Question("Gari là món ăn của nước nào?","Thái Lan","Nhật Bản","Hàn Quốc","Trung Quốc"));
        ((ArrayList<Question>) this.data).add(new Question("Tên của quảng trường Trafalgar ở thủ đô London, Anh có xuất xứ từ đâu?","Một di tích khảo cổ","Tên một danh tướng","Một chiến thắng","Tên một hoàng đế"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu không phải là tên gọi của một thời kỳ lịch sử trong tiến trình văn minh nhân loại?","Thời đại đồ đá","Thời đại đồ sắt","Thời đại đồ đồng","Thời đại đồ I-nox"));
        ((ArrayList<Question>) this.data).add(new Question("Trong cuốn tiểu thuyết: \"Những cuộc phiêu lưu của Pinocchio\", nhân vật Pinocchio được làm bằng chất liệu gì?","Gỗ","Sắt","Nhựa","Giấy"));
        ((ArrayList<Question>) this.data).add(new Question("Loài vật nào sau đây không biết bơi?","Rái cá","Hà mã","Mèo","Vịt xiêm"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu không phải là từ để mô tả khuôn mặt?","Trái xoan","Vuông chữ điền","Tròn","Trái chuối"));
        ((ArrayList<Question>) this.data).add(new Question("Loài vật nào được biết đến là chim báo bão?","Vịt trời","Hải âu","Thiên nga","Chim cánh cụt"));
        ((ArrayList<Question>) this.data).add(new Question("Dừa sáp được coi là đặc sản của tình nào?","Trà Vinh","Thái Bình","Đồng Nai","Quảng Nam"));
        ((ArrayList<Question>) this.data).add(new Question("Loài vật nào không xuất hiện trong bài thơ \"Nhớ rừng\" của nhà thơ Thế Lữ?","Nai","Gấu","Báo","Hổ"));
        ((ArrayList<Question>) this.data).add(new Question("Địa danh nào sau đây không nằm ở tỉnh Bắc Kạn?","Chợ Chu","Chợ Mới","Chợ Đồn","Chợ Rã"));
        ((ArrayList<Question>) this.data).add(new Question("Năm 2015, bộ phim \"Fast and Furious\" phát hành phần thứ mấy?","5","6","7","8"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một bộ phim của Việt Nam?","Để tính luôn!","Để ngày kia tính!","Để mai tính!","Để lúc khác tính!"));
        ((ArrayList<Question>) this.data).add(new Question("Phạm Tiến Duật là ai?","Một bác sĩ","Một diễn viên múa","Tay đua công thức 1","Một nhà thơ"));
        ((ArrayList<Question>) this.data).add(new Question("Sakura là tên loài hoa nào ở Nhật Bản?","Anh đào","Lan","Huệ","Hồng"));
        ((ArrayList<Question>) this.data).add(new Question("Nguyễn Thị Ánh Viên là vận động viên nổi tiếng trong bộ môn thể thao nào?","Bơi lội","Golf","Bóng đá","Wushu"));
        ((ArrayList<Question>) this.data).add(new Question("Bánh khô mè là đặc sản của địa phương nào?","Đà Nẵng","Ninh Bình","Nghệ An","Tây Ninh"));
        ((ArrayList<Question>) this.data).add(new Question("Tàu tốc hành là biệt danh của tay vợt nào?","David Ferrer","Rafael Nadal","Novak Djokovic","Roger Federer"));
        ((ArrayList<Question>) this.data).add(new Question("Lễ hội \"San Fermin\" ở châu Âu là lễ hội gì?","Ném cà chua","Đua bò tót","Lăn pho-mát","Đón mùa đông"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là một tên gọi khác của cây gạo?","Mộc hương","Mộc miên","Mộc qua","Mộc tặc"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một món bún nổi tiếng của Hà Nội?","Tam giác","Vuông","Thang","Tròn"));
        ((ArrayList<Question>) this.data).add(new Question("Theo một bài đồng dao thì ai đưa bà còng đi chợ trời mưa?","Cái cua, cái cáy","Cái ô, cái mũ","Cái tôm, cái tép","Cái làn, cái bị"));
        ((ArrayList<Question>) this.data).add(new Question("Người ta thường ví gầy như con cá gì?","Mập","Mắm","Voi","Heo"));
        ((ArrayList<Question>) this.data).add(new Question("Từ nào chỉ tên một loại ốc ăn được?","Móng tay","Móng tôm","Móng cua","Móng bò"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một bài hát nổi tiếng của nhạc sĩ Trần Long Ẩn?","Tình đất đỏ miền bắc","Tình đất đỏ miền nam","Tình đất đỏ miền trung","Tình đất đỏ miền đông"));
        ((ArrayList<Question>) this.data).add(new Question("Madonna là nữ ca sĩ nổi tiếng của nước nào?","Áo","Ý","Mỹ","Đức"));
        ((ArrayList<Question>) this.data).add(new Question("Nhà hát kẹo ngọt đầu tiên trên thế giới nằm ở quốc gia nào?","Bỉ","Nhật Bản","Singapore","Pháp"));
        ((ArrayList<Question>) this.data).add(new Question("Nhân vật nào sau đây không xuất hiện trong tác phẩm \"Truyện Kiều\" của Nguyễn Du?","Thúc ông","Bạc bà","Uyển ông","Tú bà"));
        ((ArrayList<Question>) this.data).add(new Question("Địa danh Phấn Mễ trong câu: \"Than Phấn Mễ, thiếc Cao Bằng. Phố phường như nấm như măng giữa trời\" nay thuộc tỉnh nào?","Thái Nguyên","Tuyên Quang","Lạng Sơn","Quảng Ninh"));
        ((ArrayList<Question>) this.data).add(new Question("Tên gọi thủ đô U-lan Ba-to của nước Mông Cổ mang ý nghĩa gì?","Anh hùng đỏ","Anh hùng thảo nguyên","Anh hùng du mục","Lều đại hãn"));
        ((ArrayList<Question>) this.data).add(new Question("Có câu: \"Dài lưng thì ...\" làm sao?","Đau lưng","Dài tay","Tốn vải","Lắm việc"));
        ((ArrayList<Question>) this.data).add(new Question("Thủ đô của Argentina là thành phố nào?","Amsterdam","Buenos Aires","Paris","London"));
        ((ArrayList<Question>) this.data).add(new Question("Người miền Bắc thường cho loại rau gia vị nào vào cháo để giải cảm?","Hành tây","Tía tô","Diếp cá","Húng quế"));
        ((ArrayList<Question>) this.data).add(new Question("Từ nào sau đây chỉ đứa trẻ thông minh, có năng khiếu đặc biệt?","Thần nhôm","Thần bạc","Thần đồng","Thần nhựa"));
        ((ArrayList<Question>) this.data).add(new Question("Câu ca dao: \"Lá xanh bông trắng lại chen nhị vàng\" miêu tả loài hoa nào?","Sen","Chanh","Bưởi","Ngâu"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một sáng tác của nhạc sĩ Quốc Bảo?","Em về tóc bạc","Em về tóc tai","Em về tóc tém","Em về tóc xanh"));
        ((ArrayList<Question>) this.data).add(new Question("Câu hát: \"Thế giới muốn hòa bình và chán ghét chiến tranh\" nằm trong bài hát nào của nhạc sĩ Phạm Tuyên?","Cánh én tuổi thơ","Tiếng chuông và ngọn cờ","Tiến lên Đoàn viên","Chiến đấu vì độc lập tự do"));
        ((ArrayList<Question>) this.data).add(new Question("Hang Trống và hang Trinh Nữ là những địa danh thuộc tỉnh nào?","Quảng Ninh","Ninh Bình","Khánh Hòa","Cà Mau"));
        ((ArrayList<Question>) this.data).add(new Question("Những câu thơ \"Con dù lớn vẫn là con của mẹ / Đi hết đời, lòng mẹ vẫn theo con\" nằm trong bài thơ nào?","Con đi sơ tán xa","Con cò","Con tập nói","Con thức dậy"));
        ((ArrayList<Question>) this.data).add(new Question("Chùa nào còn có tên gọi là Chùa Ve Chai?","Chùa Linh Phước","Chùa Vĩnh Nghiêm","Chùa Thiên Mụ","Chùa Keo"));
        ((ArrayList<Question>) this.data).add(new Question("Con vật nào không phải là gia cầm?","Vịt","Gà","Trâu","Ngỗng"));
        ((ArrayList<Question>) this.data).add(new Question("Cầu Thê Húc là cây cầu nổi tiếng thuộc tỉnh thành nào?","Bình Dương","Hà Nội","Hòa Bình","Hà Tĩnh"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một loài hoa?","Cẳng gà","Đầu gà","Mào gà","Cánh gà"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một tác phẩm nổi tiếng của nhà văn Jack London?","Tiếng thét nơi hoang dã","Tiếng kêu nơi hoang dã","Tiếng quát nơi hoang dã","Tiếng gọi nơi hoang dã"));
        ((ArrayList<Question>) this.data).add(new Question("Gia đình nhà bác học nào được mệnh danh là \"Gia đình Nobel\"?","Marie Curie","Issac Newton","Ernest Rutherford","Albert Enstein"));
        ((ArrayList<Question>) this.data).add(new Question("BWF là tên viết tắt của liên đoàn nào?","Liên đoàn cầu lông TG","Liên đoàn bóng đá TG","Liên đoàn bóng chày TG","Liên đoàn cầu mây TG"));
        ((ArrayList<Question>) this.data).add(new Question("Pongour - ngọn thác hùng vĩ nhất Đông Dương nằm ở địa phận tỉnh nào?","Kon Tum","Lâm Đồng","Đăk Nông","Đăk Lăk"));
        ((ArrayList<Question>) this.data).add(new Question("Chiến dịch \"Làm cho thế giới sạch hơn\" được khởi xướng từ quốc gia nào?","Anh","Úc","Trung Quốc","Mĩ"));
        ((ArrayList<Question>) this.data).add(new Question("\"Furoshiki\" là môn nghệ thuật truyền thống của Nhật Bản về lĩnh vực gì?","Trà đạo","Cây cảnh","Gói quà","Làm gốm"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một món bún nổi tiếng của Huế?","Nai","Lạc đà","Ngựa","Bò"));
        ((ArrayList<Question>) this.data).add(new Question("Trong bài đồng dao \"Chú mèo mà treo cây cau\", chú mèo đã hỏi thăm con vật nào?","Chó","Chim","Chuột","Trâu"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một loại rau thơm?","Vị","Mùi","Hương","Sắc"));
        ((ArrayList<Question>) this.data).add(new Question("Cà cuống là gì?","Một loại cà","Một kiểu tóc","Một loài côn trùng","Một kiểu đi"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một loại mướp?","Cay","Bùi","Nồng","Đắng"));
        ((ArrayList<Question>) this.data).add(new Question("Cụm từ nào sau đây viết đúng chính tả?","Giàn giáo","Dàn dáo","Dàn giáo","Giàn dáo"));
        ((ArrayList<Question>) this.data).add(new Question("Nhạc cụ nào được nhắc đến trong câu sau: \"Phi ... bất thành chèo\"?","Sáo","Bầu","Kèn","Trống"));
        ((ArrayList<Question>) this.data).add(new Question("Ca khúc Tiếng dàn Ta Lư của nhạc sĩ Huy Thục đã thể hiện tinh thần lạc quan cách mạng của những người dân ở đâu?","Nam Định","Tiền Giang","Quảng Trị","Cà Mau"));
        ((ArrayList<Question>) this.data).add(new Question("Nước nào sau đây có rừng Taiga?","Na Uy","Đức","Áo","Hà Lan"));
        ((ArrayList<Question>) this.data).add(new Question("Theo quan niệm của người Mường trong sử thi \"Đẻ đất đẻ nước\" thì ông Pồng Pêu là thần gì?","Thần nắng","Thần mưa","Thần gió","Thần sấm"));
        ((ArrayList<Question>) this.data).add(new Question("Theo phân loại trong Thực vật học, loài cây nào sau đây không thuộc họ Cau?","Dẻ thơm","Cọ","Chà là","Mây"));
        ((ArrayList<Question>) this.data).add(new Question("Con vật nào sau đây thường được ví là chậm chạp?","Chim cắt","Bò tót","Rùa","Ngựa"));
        ((ArrayList<Question>) this.data).add(new Question("Chùa Thiên Mụ nằm ở địa phận của tỉnh nào?","Thanh Hóa","Thừa Thiên Huế","Bình Dương","Tiền Giang"));
        ((ArrayList<Question>) this.data).add(new Question("Con vật nào được nhắc đến trong câu thơ sau: \"... vàng ngơ ngác. Đạp trên lá vàng khô\"?","Con ngỗng","Con bò","Con hươu","Con nai"));
        ((ArrayList<Question>) this.data).add(new Question("\"Thành phố hoa phượng đỏ\" là cách gọi khác về thành phố nào sau đây?","Đà Nẵng","Nha Trang","Hải Phòng","Tp Hồ Chí Minh"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một ca khúc của nhạc sĩ Phạm Toàn Thắng?","Bốn chữ ít","Bốn chữ hét","Bốn chữ nhớ","Bốn chữ lắm"));
        ((ArrayList<Question>) this.data).add(new Question("Hồ nào sau đây là hồ nhân tạo?","Hồ Thác Bà","Hồ Lắk","Hồ Hoàn Kiếm","Hồ Thang Hen"));
        ((ArrayList<Question>) this.data).add(new Question("\"Con giun sống nhờ đất. Chim phí sống nhờ rừng\" là hai câu hát trong bài nào?","Mưa rừng","Bóng cây kơ-nia","Người ấy","Tình ca Đăm-bri"));
        ((ArrayList<Question>) this.data).add(new Question("Ngạc ngư là tên gọi khác của con vật nào?","Cá kình","Cá sấu","Cá chình","Cá mập"));
        ((ArrayList<Question>) this.data).add(new Question("Giải đấu FIFA World Cup nào duy nhất không tổ chức trận đấu chung kết?","1934","1938","1950","1954"));
        ((ArrayList<Question>) this.data).add(new Question("Theo một câu hát thì \"Kìa chú là chú ếch con, có hai là hai mắt ...\" làm sao?","Vuông","Tròn","Tam giác","Hình thang"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là một động từ?","Khế","Mận","Đào","Mít"));
        ((ArrayList<Question>) this.data).add(new Question("Con vật nào sau đây to hơn cả?","Chim ruồi","Chim sẻ","Gà tre","Gà tây"));
        ((ArrayList<Question>) this.data).add(new Question("Từ \"tha thướt\" thường được dùng để miêu tả loại áo nào?","Áo chống đạn","Áo dài","Áo chống cháy","Áo phao"));
        ((ArrayList<Question>) this.data).add(new Question("Không có loại vitamin nào sau đây?","Vitamin B","Vitamin C","Vitamin E","Vitamin Ô"));
        ((ArrayList<Question>) this.data).add(new Question("Ga tàu nào không nằm trên trục đường sắt Bắc-Nam?","Hải Phòng","Phủ Lý","Diêu Trì","Biên Hòa"));
        ((ArrayList<Question>) this.data).add(new Question("Những câu thơ \"Bàn tay ta làm nên tất cả / Có sức người sỏi đá cũng thành cơm\" là của nhà thơ nào?","Chế Lan Viên","Trần Hữu Thung","Hoàng Trung Thông","Chính Hữu"));
        ((ArrayList<Question>) this.data).add(new Question("Ngọn núi nào ở châu Phi mang tên một vị thần Hy Lạp?","Siemen","Elgon","Atlas","Meru"));
        ((ArrayList<Question>) this.data).add(new Question("Thủ lĩnh cuộc khởi nghĩa nông dân Nguyễn Hữu Cầu được sử sách ghi danh với biệt hiệu là gì?","Quận Hẻo","Quận He","Quận Huy","Quận Tường"));
        ((ArrayList<Question>) this.data).add(new Question("Làng nào được nhắc đến trong bài thơ \"Bên kia sông Đuống\" của nhà thơ Hoàng Cầm?","Làng hoa Ninh Phúc","Làng lụa Vạn Phúc","Làng gốm Thổ Hà","Làng tranh Đông Hồ"));
        ((ArrayList<Question>) this.data).add(new Question("Quốc gia nào không nằm ở châu Á?","Nhật Bản","Thái Lan","Costa Rica","Philippines"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một loại tóc?","Muối hạt","Muối tiêu","Muối ớt","Muối mặn"));
        ((ArrayList<Question>) this.data).add(new Question("Loài hoa nào thường có mùi hương ngào ngạt khi nở?","Mười giờ","Rau muống","Súp lơ","Sữa"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một bài thơ nổi tiếng của nhà thơ Xuân Quỳnh?","Thuyền và lái","Thuyền và biển","Thuyền và bờ","Thuyền và đáy"));
        ((ArrayList<Question>) this.data).add(new Question("Thành phố Nha Trang còn được gọi với tên nào sau đây?","Thành phố sương","Thành phố rong rêu","Thành phố biển","Thành phố núi"));
        ((ArrayList<Question>) this.data).add(new Question("Ngày 1-12 được chọn là ngày gì?","TG phòng chống bệnh AIDS","Quốc tế thiếu nhi","Ngày hạnh phúc Thế giới","Quốc tế phụ nữ"));
        ((ArrayList<Question>) this.data).add(new Question("Lễ hội Chol Chnam Thmay là lễ hội mừng năm mới theo lịch cổ truyền của dân tộc nào?","Tày","Khmer","Nùng","Dao"));
        ((ArrayList<Question>) this.data).add(new Question("Câu nói nổi tiếng trong thời chống giặc Nguyên-Mông: \"Đầu thần chưa rơi xuống đất, xin bệ hạ đừng lo!\" là của vị danh thần nào?","Trần Hưng Đạo","Lê Phụ Trần","Trần Thủ Độ","Trần Bình Trọng"));
        ((ArrayList<Question>) this.data).add(new Question("\"Hai vây xinh xinh\" là câu mở đầu bài hát nào sau đây?","Cá voi bơi","Cá mập bơi","Cá vàng bơi","Cá heo bơi"));
        ((ArrayList<Question>) this.data).add(new Question("\"Sa-lát\" là gì?","Một loại bút","Một loại nồi","Một điệu nhảy","Một món ăn"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một bài thơ nổi tiếng của nhà thơ Nguyễn Bính?","Tương thân","Tương đương","Tương tư","Tương đồng"));
        ((ArrayList<Question>) this.data).add(new Question("Trong Lễ Tạ ơn của người dân Bắc Mĩ không thể thiếu món ăn nào?","Thịt gà tây","Thịt lợn mán","Thịt bê thui","Thịt ngan ré"));
        ((ArrayList<Question>) this.data).add(new Question("Từ nào còn thiếu trong câu sau: \"Yêu thì củ ấu cũng tròn/ Ghét thì bồ hòn cũng ...\"?","Béo","Méo","Vẹo","Teo"));
        ((ArrayList<Question>) this.data).add(new Question("Theo truyền thống ở giải quần vợt Anh (Wimbledon), các tay vợt phải mặc trang phục có màu gì là chủ yếu?","Trắng","Vàng","Xanh","Đỏ"));
        ((ArrayList<Question>) this.data).add(new Question("Truyền thuyết \"Chín chúa tranh vua\" nói về thời kỳ của triều đại nào trong lịch sử nước ta?","Hùng Vương","Thục Phán - An Dương Vương","Nam - Bắc Triều","Vua Lê - Chúa Trịnh"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một bài hát của nhạc sĩ Thế Hiển?","Tóc em đuôi voi","Tóc em đuôi ngựa","Tóc em đuôi sam","Tóc em đuôi gà"));
        ((ArrayList<Question>) this.data).add(new Question("Bộ dạng khép nép, sợ sệt, né tránh không dám nhìn thẳng được gọi là gì?","Hừng hực","Hân hoan","Len lét","Hung hãn"));
        ((ArrayList<Question>) this.data).add(new Question("27-2 là ngày kỉ niệm nào sau đây?","Ngày Thầy thuốc Việt Nam","Ngày Quốc tế Thiếu nhi","Ngày Quốc tế Phụ nữ","Ngày Giải phóng Thủ đô"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là một giải thưởng thuộc lĩnh vực điện ảnh?","Quả chuối vàng","Mâm xôi vàng","Múi mít vàng","Bắp ngô vàng"));
        ((ArrayList<Question>) this.data).add(new Question("Từ nào còn thiếu trong câu sau: \"Hay làm thì đói, hay ... thì no\"?","Đi chơi","Ăn chơi","Nói","Lười nhác"));
        ((ArrayList<Question>) this.data).add(new Question("\"Đội quân màu thiên thanh\" là biệt danh của đội bóng nước nào?","Hà Lan","Ý","Đức","Na Uy"));
        ((ArrayList<Question>) this.data).add(new Question("Linh vật của Thế vận hội Olympic 2016 mang hình ảnh (dáng dấp) của con vật gì?","Dê","Ngựa","Chó","Mèo"));
        ((ArrayList<Question>) this.data).add(new Question("Tục căng môi bằng đĩa là của thổ dân đất nước nào?","Ethiopia","Sudan","Palestine","Ai Cập"));
        ((ArrayList<Question>) this.data).add(new Question("Hạng mục nào sau đây không nằm trong các giải thưởng của Giải Cống hiến?","Chương trình của năm","Ca sĩ của năm","Bài hát của năm","Bản phối của năm"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là một bộ phận của máy tính?","Ổ chim","Ổ gà","Ổ cứng","Ổ voi"));
        ((ArrayList<Question>) this.data).add(new Question("Từ nào còn thiếu trong câu tục ngữ sau: \"Đầu năm mua muối, cuối năm mua ...\"?","Biệt thự","Ô tô","Máy tính bảng","Vôi"));
        ((ArrayList<Question>) this.data).add(new Question("Từ nào sau đây không phải là từ láy?","Rầm rập","Cầm cập","Bầm tím","Hầm hập"));
        ((ArrayList<Question>) this.data).add(new Question("Hạt na có màu gì?","Tím","Đen","Xanh lục","Đỏ"));
        ((ArrayList<Question>) this.data).add(new Question("Lăm Vông là điệu múa nổi tiếng của đất nước nào?","Trung Quốc","Lào","Nga","Mê-hi-cô"));
        ((ArrayList<Question>) this.data).add(new Question("Để lưu một văn bản trong Word, ta phải dùng tổ hợp phím nào?","Ctrl+S","Ctrl+C","Ctrl+V","Ctrl+Z"));
        ((ArrayList<Question>) this.data).add(new Question("Bãi tắm Đá Nhảy là danh thắng quốc gia thuộc tỉnh nào?","Bình Thuận","Quảng Trị","Phú Yên","Quảng Bình"));
        ((ArrayList<Question>) this.data).add(new Question("Trong truyện \"Từ Thức gặp tiên\", loài hoa nào đã bị thiếu nữ lỡ tay vịn gãy khi đi vãn cảnh chùa?","Hoa đại","Hoa sen","Hoa mẫu đơn","Hoa phù dung"));
        ((ArrayList<Question>) this.data).add(new Question("Bộ phim nào đã đoạt giải \"Phim hay nhất\" tại lễ trao giải Oscar lần thú 87?","Birdman","Boyhood","The imitation game","Fast and furious 7"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là một thành ngữ chỉ sự nhập nhằng, không rõ ràng?","Bút sa gà chết","Hai năm rõ mười","Giấy trắng mực đen","Nửa nạc nửa mỡ"));
        ((ArrayList<Question>) this.data).add(new Question("Địa danh Thanh Trì - Hà Nội nổi tiếng với món ăn gì?","Chả rươi","Bánh cuốn","Bún bò","Bánh canh"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một loài hoa nổi tiếng ở các tỉnh miền núi phía Bắc?","Tam giác mạch","Tứ giác mạch","Ngũ giác mạch","Lục giác mạch"));
        ((ArrayList<Question>) this.data).add(new Question("Từ nào thường được dùng để miêu tả vẻ đẹp của một chàng trai?","Yểu điệu","Thướt tha","Cường tráng","Nhu mì"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một bộ phim của đạo diễn Đặng Nhật Minh","Mùa dưa hấu","Mùa ổi","Mùa mãng cầu","Mùa hồng xiêm"));
        ((ArrayList<Question>) this.data).add(new Question("Thôn Cao - Hưng Yên nổi tiếng với nghề truyền thống nào?","Làm hương","Đóng tàu","Làm mộc","Rèn"));
        ((ArrayList<Question>) this.data).add(new Question("Tên của huyền thoại bóng đá nào đã được đặt cho sân vận động?","Mario Kempes","Giuseppe Meazza","Michel Platini","Zinedine Zidane"));
        ((ArrayList<Question>) this.data).add(new Question("\"Khúc hát mặt trời\" là dự án phim hợp tác giữa Việt Nam và nước nào?","Hàn Quốc","Thái Lan","Nhật Bản","Ấn Độ"));
        ((ArrayList<Question>) this.data).add(new Question("Bài hát \"Chàng buông vạt áo em ra\" thuộc loại hình nghệ thuật dân gian nào?","Tuồng","Chèo","Cải lương","Dân ca Quan họ"));
        ((ArrayList<Question>) this.data).add(new Question("Từ nào sau đây chỉ tên một loại gia vị?","Tốn","Tiêu","Mất","Đưa"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một loại trang phục?","Com-pa","Com-pu-tơ","Com-măng-ca","Com-lê"));
        ((ArrayList<Question>) this.data).add(new Question("Từ nào chỉ tên một giống lợn nổi tiếng của người H'Mông?","Cắp sách","Cắp nách","Cắp balo","Cắp vali"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một dụng cụ trong nhà tắm?","Vòi hoa cải","Vòi hoa súng","Vòi hoa sen","Vòi hoa mơ"));
        ((ArrayList<Question>) this.data).add(new Question("Đâu là tên một bài hát của Huy Tuấn và Hà Quang Minh?","Chờ người nơi xa","Chờ người nơi ấy","Chờ người nơi nao","Chờ người nơi mô"));
        ((ArrayList<Question>) this.data).add(new Question("\"Voi rừng\" là biệt danh của cầu thủ nào?","Didier Drogba","Samuel Eto'o","Mario Balotelli","Demba Ba"));
        ((ArrayList<Question>) this.data).add(new Question("Câu thơ \"Tổ quốc bay lên bát ngát mùa xuân\" nằm trong bài thơ nào thời kháng chiến chống Mỹ?","Bài ca xuân 68","Việt Nam quê hương ta","Tổ quốc bao giờ đẹp thế này chăng","Dáng đứng Việt Nam"));
    }

    /** Serializes an analytics event as a JSON object with its name and parameters. */
    public static String eventToJson(Bundle params, String name) throws JSONException {
        // The outer object carries exactly two keys, `name` and `parameters`. For example, a
        // `Bundle` holding score=3 with name "level_end" yields
        // {"name":"level_end","parameters":{"score":3}}.
        JSONObject event = new JSONObject();
        // Bundle entries are nested under their own object, so a parameter that happens to be
        // called "name" cannot overwrite the event name.
        JSONObject parameters = new JSONObject();
        // Every key in the bundle is copied with no filtering. An empty bundle gives an empty
        // `parameters` object rather than a missing one.
        for (String key : params.keySet()) {
            // `JSONObject.put(String, Object)` removes the mapping when the value is null, so a
            // null bundle entry drops out of the output. A NaN or infinite number makes it throw
            // `JSONException`, which the caller in `onEvent` catches.
            parameters.put(key, params.get(key));
        }
        // Both keys are added after the loop, and neither can collide with anything put in
        // `parameters`, so the order of these two puts does not matter.
        event.put("name", name);
        event.put("parameters", parameters);
        // The serialized string is returned for `onEvent` to prefix and log. Nothing is written
        // anywhere here.
        return event.toString();
    }

    /**
     * Replaces whatever `data` held with the logger. Once it is set, `onEvent` starts turning
     * analytics events into breadcrumbs, and until then events are dropped.
     */
    @Override
    public final void setLogger(BreadcrumbLogger logger) {
        // The logger is stored in the shared `data` field, so on an instance built for another
        // role this call changes that instance's role.
        data = logger;
        // The confirmation is only written when debug logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            // Passing a null `Throwable` logs only the message, with no stack trace.
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Delegates to the object returned by `d()` on the `b_2` stored in `data`. `d()` is called
     * again on each use rather than cached, so every registry method here sees whatever `d()`
     * returns at that moment.
     */
    @Override
    public final Record lookup(int index) {
        // Requires `data` to be a `b_2`, which only the `QuizBank(Object)` constructor can supply.
        // The index is passed through unchecked, and the returned `Record` comes straight from the
        // delegate.
        return ((android.support.v4.media.b_2) data).d().lookup(index);
    }

    /**
     * Registers the callback on the same delegate that `lookup` and `detach` use, so attaching and
     * detaching stay paired on one object.
     */
    @Override
    public final void attach(Callback callback) {
        ((android.support.v4.media.b_2) data).d().attach(callback);
    }

    /**
     * Turns one analytics event into a breadcrumb line timed from the crash core's start. It does
     * nothing when no logger has been set, because `data` is then null.
     */
    @Override
    public final void onEvent(Bundle params, String name) {
        // The cast comes before the null check. A null `data` passes the cast, but a non-null
        // object of another type throws here.
        BreadcrumbLogger logger = (BreadcrumbLogger) data;
        // Events that arrive before `setLogger` runs, or on an instance whose `data` is null, are
        // skipped without any log entry.
        if (logger != null) {
            try {
                // The "$A$:" prefix is prepended to the JSON text, for example
                // "$A$:{"name":"level_end","parameters":{}}".
                String breadcrumb = "$A$:" + eventToJson(params, name);
                CrashCore core = logger.core;
                // The timestamp is measured relative to the core's start time, not as wall-clock
                // time. For example, an event 1500 ms after `startTime` is recorded with 1500.
                long elapsed = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                LogWriteTask task = new LogWriteTask(controller, elapsed, breadcrumb);
                // The write is wrapped in a `LogWriteTask` and handed to the controller's worker
                // with `submit`, so this method returns without performing the write itself.
                controller.worker.submit(task);
            } catch (JSONException e) {
                // A serialization failure drops only this event. The warning carries no exception
                // and no event details, and later events are still processed.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Forwards the index unchanged to the delegate returned by `d()`.
     */
    @Override
    public final void release(int index) {
        ((android.support.v4.media.b_2) data).d().release(index);
    }

    /**
     * Forwards both the index and the value to the delegate's `store`, with no checks here.
     */
    @Override
    public final void store(int index, Value value) {
        ((android.support.v4.media.b_2) data).d().store(index, value);
    }

    /**
     * Removes the callback from the delegate returned by `d()`, the counterpart of `attach`.
     */
    @Override
    public final void detach(Callback callback) {
        ((android.support.v4.media.b_2) data).d().detach(callback);
    }

    /**
     * Passes the index and the value to the delegate's `update`. How this differs from `store` is
     * decided by the delegate.
     */
    @Override
    public final void update(int index, Value value) {
        ((android.support.v4.media.b_2) data).d().update(index, value);
    }

    /**
     * Draws the view's text again with the stroke paint, line by line, honouring the
     * view's vertical gravity and clipping to its compound padding.
     */
    public final void drawStroke(TextView view, Canvas canvas) {
        // Draws only when the paint would leave a visible mark: the stroke width must be positive
        // and the colour must not be 0, which is fully transparent. Requires an instance built
        // with `QuizBank(9)`, so that `data` is a `Paint`, and a view that has been laid out,
        // because `getLayout()` returns null before then.
        if (((Paint) data).getStrokeWidth() > 0.0F && ((Paint) data).getColor() != 0) {
            ((Paint) data).setTypeface(view.getPaint().getTypeface());
            // Line positions come from the view's own `Layout`, so the stroke lines up with the
            // glyphs the view draws. The typeface is copied first for the same reason.
            Layout layout = view.getLayout();
            int lineCount = view.getLineCount();
            int layoutHeight = layout.getHeight();
            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();
            int compoundPaddingLeft = view.getCompoundPaddingLeft();
            int compoundPaddingRight = view.getCompoundPaddingRight();
            int compoundPaddingTop = view.getCompoundPaddingTop();
            int compoundPaddingBottom = view.getCompoundPaddingBottom();
            // Vertical room left inside the padding, clamped at 0. For example, view 200, top and
            // bottom padding 10 each, and layout 120 give 60. Text taller than the box gives 0, so
            // no shift is applied.
            int extraSpace = Math.max(viewHeight - compoundPaddingTop - compoundPaddingBottom - layoutHeight, 0);
            int gravity = view.getGravity();
            // 48 = TOP, 80 = BOTTOM, 16 = CENTER_VERTICAL
            int verticalGravity = 48;
            // Only bits 0x30 are tested here, so TOP (0x30) stays 48. FILL_VERTICAL (0x70) also
            // keeps bits 0x30 and is treated as top, while BOTTOM (0x50) and CENTER_VERTICAL
            // (0x10) fall through.
            if ((gravity & 0x30) != 48) {
                // Gravity is read from the view again rather than from the saved `gravity`. With
                // bits 0x50 set, BOTTOM gives 80. CENTER_VERTICAL (0x10) gives 0x10, and a gravity
                // with no vertical bits, such as plain LEFT (0x03), gives 0, so both of those end
                // up centred.
                if ((view.getGravity() & 0x50) == 80) {
                    verticalGravity = 80;
                } else {
                    // Anything that is neither top nor bottom is drawn centred, including views
                    // whose gravity sets no vertical bits at all.
                    verticalGravity = 16;
                }
            }
            int clipBottom;
            int clipTop;
            // Bottom alignment gets its own clip box, because text taller than the view is
            // anchored at the bottom and would otherwise be cut from the wrong side.
            if (verticalGravity == 80) {
                if (viewHeight > layoutHeight) {
                    // The bottom edge is the larger of the view height and the layout height,
                    // shifted by the top padding. The clip therefore reaches the last line even
                    // when the layout overflows the view.
                    clipBottom = viewHeight + compoundPaddingTop;
                } else {
                    clipBottom = layoutHeight + compoundPaddingTop;
                }
                // The top edge is where the layout would start if pushed against the bottom
                // padding, but never above the top padding, where taller text starts. For example,
                // with view 100, paddings 10 and 10 and layout 120, this gives -30, which becomes
                // 10, and the bottom edge becomes 130.
                clipTop = viewHeight - compoundPaddingBottom - layoutHeight;
                if (clipTop <= compoundPaddingTop) {
                    clipTop = compoundPaddingTop;
                }
            } else {
                // For top and centred text, the clip is simply the area inside the top and bottom
                // compound padding, so lines that overflow are cut at the bottom padding.
                clipBottom = viewHeight - compoundPaddingBottom;
                clipTop = compoundPaddingTop;
            }
            // An empty or inverted clip box means there is nothing to draw, for example when the
            // paddings exceed the view height. In that case the canvas is left untouched and no
            // `save` happens.
            if (clipTop <= clipBottom) {
                int clipRight = viewWidth - compoundPaddingRight;
                // The horizontal range must also be non-empty. Only when both ranges are valid is
                // the canvas saved, which keeps `save` and `restore` paired.
                if (compoundPaddingLeft <= clipRight) {
                    // Saving before `clipRect` lets the later `restore` undo the clip, so drawing
                    // that happens after this method is not limited to the text area.
                    canvas.save();
                    canvas.clipRect(compoundPaddingLeft, clipTop, clipRight, clipBottom);
                    // Line offsets from the layout are used as indices into this string, so it has
                    // to be the same text the layout was built from.
                    String text = view.getText().toString();
                    // Bottom-aligned text is drawn from the last line upwards.
                    int step = verticalGravity != 80 ? 1 : -1;
                    for (int line = verticalGravity != 80 ? 0 : lineCount - 1; verticalGravity == 80 ? line >= 0 : line < lineCount; line += step) {
                        // Each line is cut using the layout's own start and end offsets, so the
                        // stroke wraps exactly where the view wraps.
                        String lineText = text.substring(layout.getLineStart(line), layout.getLineEnd(line));
                        // `getLineLeft` already reflects horizontal alignment within the layout.
                        // Adding the left padding converts it to view coordinates.
                        int x = (int) layout.getLineLeft(line) + compoundPaddingLeft;
                        // Layout baselines start at 0 at the top of the layout. Adding the top
                        // padding places them in view coordinates before any gravity shift is
                        // applied.
                        int baseline = layout.getLineBaseline(line) + compoundPaddingTop;
                        // Top gravity adds nothing, bottom adds all of `extraSpace`, and centre
                        // adds half of it.
                        if (verticalGravity != 16) {
                            if (verticalGravity == 80) {
                                baseline += extraSpace;
                            }
                        } else {
                            // Half the spare room, rounded down by the shift. With `extraSpace`
                            // 60, every baseline moves down 30, and with 61 it also moves down 30.
                            baseline += extraSpace >> 1;
                        }
                        // Going down, a line whose top (baseline minus line height) is at or below
                        // `clipBottom` is fully hidden, and so are all lines after it. Going up, a
                        // line whose baseline plus line height is at or above `clipTop` is hidden
                        // in the same way. Either case ends the loop early instead of drawing
                        // lines that clipping would discard.
                        if (verticalGravity != 80 ? baseline - view.getLineHeight() >= clipBottom : view.getLineHeight() + baseline <= clipTop) {
                            break;
                        }
                        // Drawn with the stored stroke `Paint`, whose typeface was set from the
                        // view above. The clip keeps the strokes inside the padded area.
                        canvas.drawText(lineText, x, baseline, (Paint) data);
                    }
                    // Undoes the `save` above, so the clip does not leak into later drawing. This
                    // point is reached after the loop, whether it finished or broke early.
                    canvas.restore();
                    return;
                }
            }
        }
    }

    /**
     * Convenience form that encodes into an in-memory buffer and returns the text. It needs `data`
     * to be an `EncoderConfig`.
     */
    public final String encode(Object value) {
        // A fresh writer on every call, so separate encodings never share output.
        StringWriter writer = new StringWriter();
        try {
            encode(value, writer);
        } catch (IOException e) {
            // StringWriter does not fail; the partial output is returned as is.
        }
        return writer.toString();
    }

    /**
     * Streams one value through a new `EncoderContext` built from the configured object encoders,
     * value encoders, fallback encoder and null-skipping flag. No state is carried from one call
     * to the next.
     */
    public final void encode(Object value, Writer writer) throws IOException {
        EncoderConfig config;
        // Each call takes the encoder maps and settings from the current `EncoderConfig` in
        // `data`, so changes to that config affect the next encode.
        EncoderContext context = new EncoderContext(writer, (config = (EncoderConfig) data).objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        // The value is added first and the context is finished afterwards. `finish` runs before
        // the flush, so anything it emits is also pushed to `writer`.
        context.add(value);
        context.finish();
        // Flushing pushes buffered JSON into `writer`. The string form depends on this, because it
        // reads the `StringWriter` right after this method returns.
        context.jsonWriter.flush();
    }

    /**
     * Success continuation: the previous task's result is ignored and the chain continues with a
     * task that is already complete with `Boolean.TRUE`.
     */
    @Override
    public final Task then(Object result) {
        // `Tasks.forResult` returns a finished task, so later continuations run without waiting on
        // anything further.
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Only a `kind` of 9 creates a `Paint`. Any other value returns early and leaves `data` null,
     * which makes `drawStroke` and `encode` fail on their casts or calls.
     */
    public QuizBank(int kind) {
        if (kind != 9) {
            return;
        }
        // A default `Paint` has stroke width 0, so `drawStroke` draws nothing until the width and
        // a non-zero colour are set on this object.
        data = new Paint();
    }

    /**
     * Continuation run after the token task finishes. Both the success and the failure path end in
     * `proceedWithToken`, so the wrapped call proceeds either way.
     */
    @Override
    public final Object then(Task task) {
        // Requires `data` to be the `RecaptchaCall` passed to the `QuizBank(Object)` constructor.
        RecaptchaCall call = (RecaptchaCall) data;
        String token;
        // Failure here means the task finished without success. Only that case reads the
        // exception, and `getResult` is not called.
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            // Kotlin's `checkNotNull` throws `NullPointerException` if the failed task carries no
            // exception, before anything is logged.
            Intrinsics.checkNotNull(exception);
            Log.e("RecaptchaCallWrapper",
                    "Failed to get Recaptcha token, error - " + exception.getMessage()
                    + "\n\n Failing open with a fake token.");
            // On failure, a fixed placeholder string replaces the token, so `proceedWithToken` is
            // called with it rather than the task failing.
            token = "NO_RECAPTCHA";
        } else {
            // On success, the task result is cast to `String`, so the token task must produce a
            // string.
            token = (String) task.getResult();
        }
        // Whatever `proceedWithToken` returns becomes this continuation's result, so the next step
        // in the chain receives it unchanged.
        return call.proceedWithToken(token);
    }

    /**
     * General-purpose constructor: it stores any object, including null, as `data`. The methods
     * that can later be used are the ones whose cast matches the object's type.
     */
    public QuizBank(Object value) {
        data = value;
    }

    /**
     * Both arguments are ignored and `data` stays null. `onEvent` then does nothing, and
     * `setLogger` or another assignment is needed before any other method can work.
     */
    public QuizBank(int kind, int variant) {}
}
